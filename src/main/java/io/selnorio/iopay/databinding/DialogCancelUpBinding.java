/*
 * Gives typed access to the dialog_cancel_up layout: three text views, a close view and a confirm
 * text view, each stored once in a final field. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads lead to
 * ViewDataBinding.bind. Both fill in DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass supplies the views in constructor-parameter order, and that order differs
 * from the field declaration order here.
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

public abstract class DialogCancelUpBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so the subclass's cast of slot 5 requires the view at R.id.dCancelConfirm
   * to be a TextView or a subclass of it.
   */
  @NonNull
  public final android.widget.TextView dCancelConfirm;

  @NonNull
  public final android.view.View dCancelClose;

  @NonNull
  public final TextView dCancelGasPriceAndLimit;

  @NonNull
  public final TextView dCancelNewFee;

  @NonNull
  public final TextView dCancelOldFee;

  /**
   * The parameters run gas-price text, new fee, old fee, close, then confirm, matching slots 1 to
   * 5 in the subclass. The field order above is irrelevant, but changing this parameter order
   * would mis-assign views without any compile error, since four of the five are TextView.
   */
  protected DialogCancelUpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dCancelGasPriceAndLimit, TextView dCancelNewFee, TextView dCancelOldFee, android.view.View dCancelClose, android.widget.TextView dCancelConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dCancelConfirm = dCancelConfirm;
    this.dCancelClose = dCancelClose;
    this.dCancelGasPriceAndLimit = dCancelGasPriceAndLimit;
    this.dCancelNewFee = dCancelNewFee;
    this.dCancelOldFee = dCancelOldFee;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. Otherwise root only shapes its
   * layout params.
   */
  @NonNull
  public static DialogCancelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCancelUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_up, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, the same as the deprecated overload below
   * hard-codes.
   */
  @NonNull
  public static DialogCancelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCancelUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_up, null, false, component);
  }

  /**
   * Binds an existing view hierarchy, matched against R.layout.dialog_cancel_up, instead of
   * inflating a new one.
   */
  public static DialogCancelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCancelUpBinding)bind(component, view, R.layout.dialog_cancel_up);
  }
}
