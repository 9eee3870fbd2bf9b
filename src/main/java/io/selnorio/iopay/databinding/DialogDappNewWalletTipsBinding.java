/*
 * Exposes the three views of the dialog_dapp_new_wallet_tips layout as final fields and offers
 * ways to obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in the library's bind, which ties an already
 * inflated view to this layout; the cast to this type relies on that layout id. The forms without
 * a component argument fill in DataBindingUtil's default component.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogDappNewWalletTipsBinding extends ViewDataBinding {
  @NonNull
  public final View txtCreate;

  @NonNull
  public final View txtImport;

  @NonNull
  public final View txtNotNow;

  /**
   * _localFieldCount is the number of observable fields the library tracks for this binding; the
   * implementation in this package passes zero.
   */
  protected DialogDappNewWalletTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, View txtCreate, View txtImport, View txtNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCreate = txtCreate;
    this.txtImport = txtImport;
    this.txtNotNow = txtNotNow;
  }

  @NonNull
  public static DialogDappNewWalletTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDappNewWalletTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDappNewWalletTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dapp_new_wallet_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDappNewWalletTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDappNewWalletTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (DialogDappNewWalletTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dapp_new_wallet_tips, null, false, component);
  }

  public static DialogDappNewWalletTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDappNewWalletTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDappNewWalletTipsBinding)bind(component, view, R.layout.dialog_dapp_new_wallet_tips);
  }
}
