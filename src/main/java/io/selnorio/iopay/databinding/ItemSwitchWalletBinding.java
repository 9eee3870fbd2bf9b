/*
 * Exposes the seven views of the item_switch_wallet layout as final fields and supplies static
 * helpers that inflate the layout or bind an existing view to it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_switch_wallet, and bind reaches
 * ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSwitchWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountText;

  /**
   * copyIcon, ivWatch and rootLayout are typed as View, so image- or layout-specific calls need a
   * cast.
   */
  @NonNull
  public final View copyIcon;

  @NonNull
  public final View ivWatch;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final android.widget.ImageView walletAvatar;

  /**
   * Parameters follow alphabetical id order, the same order as slots 1 to 7 in the subclass, so
   * walletAvatar must stay last.
   */
  protected ItemSwitchWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView amountText, View copyIcon, View ivWatch, TextView nameText, View rootLayout, android.widget.ImageView walletAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.amountText = amountText;
    this.copyIcon = copyIcon;
    this.ivWatch = ivWatch;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.walletAvatar = walletAvatar;
  }

  @NonNull
  public static ItemSwitchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSwitchWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSwitchWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_wallet, null, false, component);
  }

  public static ItemSwitchWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what the binding mapper uses to pick the class to construct for the view.
    return (ItemSwitchWalletBinding)bind(component, view, R.layout.item_switch_wallet);
  }
}
