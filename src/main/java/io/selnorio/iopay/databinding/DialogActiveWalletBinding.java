/*
 * Abstract binding for dialog_active_wallet that holds its cancel and confirm views as final
 * fields, set once by the subclass constructor. Every inflate and bind overload hands
 * R.layout.dialog_active_wallet to the library and casts what it returns. The forms without a
 * component use DataBindingUtil's default component, so the deprecated forms matter only when a
 * different component is wanted.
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

public abstract class DialogActiveWalletBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  /**
   * Order matters: the subclass passes slot 1 as btnCancel and slot 2 as btnConfirm, and the two
   * View parameters would accept them swapped.
   */
  protected DialogActiveWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the tree is not added to
    // it.
    return (DialogActiveWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_active_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogActiveWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_active_wallet, null, false, component);
  }

  public static DialogActiveWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActiveWalletBinding)bind(component, view, R.layout.dialog_active_wallet);
  }
}
