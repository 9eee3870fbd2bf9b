/*
 * Typed access to the dialog_not_support_aa_wallet layout, which exposes one view, confirmButton,
 * plus the standard static factories. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.dialog_not_support_aa_wallet, and the bind overloads call ViewDataBinding.bind.
 * The shorter overloads forward with DataBindingUtil.getDefaultComponent(). confirmButton is typed
 * only as View, so callers who need a Button API must cast it themselves.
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

public abstract class DialogNotSupportAaWalletBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  /**
   * confirmButton arrives already located by the subclass and is never reassigned.
   */
  protected DialogNotSupportAaWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogNotSupportAaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSupportAaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNotSupportAaWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_support_aa_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotSupportAaWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSupportAaWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (DialogNotSupportAaWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_support_aa_wallet, null, false, component);
  }

  public static DialogNotSupportAaWalletBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated dialog_not_support_aa_wallet tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotSupportAaWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotSupportAaWalletBinding)bind(component, view, R.layout.dialog_not_support_aa_wallet);
  }
}
