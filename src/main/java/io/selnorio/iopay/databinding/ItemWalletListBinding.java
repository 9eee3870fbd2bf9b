/*
 * Declares the binding for item_wallet_list, exposing six child views: ivAA and ivCopy as plain
 * Views, walletAvatar as an ImageView, and walletAddress, walletAmount and walletName as
 * TextViews. Static inflate overloads create the layout with or without a parent, and bind
 * overloads wrap an already inflated view. All of them reach ViewDataBinding with
 * R.layout.item_wallet_list and cast the result back to this class.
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

public abstract class ItemWalletListBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivAA;

  @NonNull
  public final View ivCopy;

  @NonNull
  public final TextView walletAddress;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final android.widget.ImageView walletAvatar;

  @NonNull
  public final TextView walletName;

  /**
   * Arguments follow the alphabetical field order, which the subclass matches slot by slot from
   * its mapped array.
   */
  protected ItemWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivAA, View ivCopy, TextView walletAddress, TextView walletAmount, android.widget.ImageView walletAvatar, TextView walletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAA = ivAA;
    this.ivCopy = ivCopy;
    this.walletAddress = walletAddress;
    this.walletAmount = walletAmount;
    this.walletAvatar = walletAvatar;
    this.walletName = walletName;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWalletListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row is returned detached, and the caller adds it to a container.
    return (ItemWalletListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_list, null, false, component);
  }

  public static ItemWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletListBinding)bind(component, view, R.layout.item_wallet_list);
  }
}
