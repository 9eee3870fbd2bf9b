/*
 * Holds the seven views of the dialog_edit_approver_amount layout, including an EditText, an
 * ImageView and a TextView, and supplies the inflate and bind factories for that layout. Each
 * factory resolves to ViewDataBinding.inflateInternal or the library bind with this one layout id,
 * then casts to this type; the overloads without a component argument use DataBindingUtil's
 * default. Fields are assigned once in the constructor and never change.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogEditApproverAmountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  /**
   * Several fields, such as this one, are typed only as View, so text or image calls on them need
   * a cast by the caller.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View tvBalance;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final View tvDefault;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Argument order must match the slot order in the implementation's table: etAmount is slot one
   * through tvSymbol at slot seven.
   */
  protected DialogEditApproverAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAmount, View ivClose, android.widget.ImageView ivLogo, View tvBalance, View tvConfirm, View tvDefault, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvDefault = tvDefault;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static DialogEditApproverAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditApproverAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditApproverAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_approver_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditApproverAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditApproverAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogEditApproverAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_approver_amount, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating one, using the default component.
   */
  public static DialogEditApproverAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditApproverAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditApproverAmountBinding)bind(component, view, R.layout.dialog_edit_approver_amount);
  }
}
