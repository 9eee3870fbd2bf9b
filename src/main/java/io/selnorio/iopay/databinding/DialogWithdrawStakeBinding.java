/*
 * Holds the four views of the dialog_withdraw_stake layout: ivClose, tvCancel, tvConfirm and
 * tvIndex. It builds the binding by inflating R.layout.dialog_withdraw_stake or by wrapping an
 * existing tree. Overloads without a component substitute DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which make the single library call and cast its result.
 * Only tvIndex is typed as a TextView; the other three are plain View fields, so widget-specific
 * calls need a cast.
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

public abstract class DialogWithdrawStakeBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvIndex;

  /**
   * The concrete subclass passes views in slot order 1 to 4.
   */
  protected DialogWithdrawStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View tvCancel, View tvConfirm, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static DialogWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, but root still provides layout
    // parameters.
    return (DialogWithdrawStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_stake, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so parent layout parameters are not applied to the root.
    return (DialogWithdrawStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_stake, null, false, component);
  }

  public static DialogWithdrawStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawStakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, checked against
    // R.layout.dialog_withdraw_stake. The cast fails on a binding of another class.
    return (DialogWithdrawStakeBinding)bind(component, view, R.layout.dialog_withdraw_stake);
  }
}
