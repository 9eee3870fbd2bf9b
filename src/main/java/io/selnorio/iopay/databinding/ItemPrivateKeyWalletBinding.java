/*
 * Holds the nine id-tagged views of the item_private_key_wallet layout: text views, an avatar
 * ImageView and several views typed only as View. It also offers the inflate and bind factories
 * that produce this binding. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_private_key_wallet, and the bind overloads use the base bind lookup for the same
 * layout. Overloads with no component argument pass DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemPrivateKeyWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * ivExpired, ivManager and rootLayout.
   */
  @NonNull
  public final View iconImage;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final View ivExpired;

  @NonNull
  public final View ivManager;

  @NonNull
  public final TextView labelText;

  /**
   * A child with this id, distinct from the binding's own root returned by getRoot().
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow alphabetical id order, the same order the subclass uses for slots 1 to 9.
   */
  protected ItemPrivateKeyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText, View iconImage, android.widget.ImageView ivAvatar, View ivExpired, View ivManager, TextView labelText, View rootLayout, TextView tvAmount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.iconImage = iconImage;
    this.ivAvatar = ivAvatar;
    this.ivExpired = ivExpired;
    this.ivManager = ivManager;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.tvAmount = tvAmount;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemPrivateKeyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateKeyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPrivateKeyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_private_key_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivateKeyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateKeyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPrivateKeyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_private_key_wallet, null, false, component);
  }

  public static ItemPrivateKeyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivateKeyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrivateKeyWalletBinding)bind(component, view, R.layout.item_private_key_wallet);
  }
}
