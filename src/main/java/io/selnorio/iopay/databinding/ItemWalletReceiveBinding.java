/*
 * Gives typed access to four views of the item_wallet_receive layout: ivLogo, tvAddress,
 * tvCopyAddress and tvName. The static inflate overloads build the view tree from that layout, and
 * bind(view) wraps a tree that is already inflated. Every route ends in ViewDataBinding, which
 * creates the concrete subclass, and that subclass calls the protected constructor here. Callers
 * therefore never construct this type directly.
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

public abstract class ItemWalletReceiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View tvCopyAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected ItemWalletReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, TextView tvAddress, View tvCopyAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvCopyAddress = tvCopyAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWalletReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return (ItemWalletReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root comes back detached and its XML layout_ attributes have no
    // parent to resolve against.
    return (ItemWalletReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_receive, null, false, component);
  }

  public static ItemWalletReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_wallet_receive tree; the layout id tells
    // ViewDataBinding which binding class to build.
    return (ItemWalletReceiveBinding)bind(component, view, R.layout.item_wallet_receive);
  }
}
