/*
 * Gives typed access to six views of the dialog_dapp_enter_tips layout: a confirm view, a
 * checkable view, a group view around it, a close view and two text views. Each is stored once in
 * a final field. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads end in ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views in
 * constructor-parameter order.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogDappEnterTipsBinding extends ViewDataBinding {
  @NonNull
  public final View btnConfirm;

  /**
   * Typed as CompoundButton, so any checkable widget at R.id.checkBoxNoTips fits, and callers can
   * read or set its checked state.
   */
  @NonNull
  public final CompoundButton checkBoxNoTips;

  /**
   * Held only as a View, so just View operations such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View groupCheckBox;

  @NonNull
  public final View imgCancel;

  /**
   * Typed as TextView, so its text can be set directly.
   */
  @NonNull
  public final TextView txtDetailTip;

  @NonNull
  public final TextView txtManageTip;

  /**
   * The subclass must pass the views in this parameter order, which here matches the field order.
   * TextView and View parameters sit side by side, so a reordering could compile while mixing them
   * up.
   */
  protected DialogDappEnterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnConfirm, CompoundButton checkBoxNoTips, View groupCheckBox, View imgCancel, TextView txtDetailTip, TextView txtManageTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkBoxNoTips = checkBoxNoTips;
    this.groupCheckBox = groupCheckBox;
    this.imgCancel = imgCancel;
    this.txtDetailTip = txtDetailTip;
    this.txtManageTip = txtManageTip;
  }

  /**
   * attachToRoot true adds the inflated root to root. False only applies root's layout params.
   */
  @NonNull
  public static DialogDappEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDappEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDappEnterTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dapp_enter_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, the same as the deprecated overload below.
   */
  @NonNull
  public static DialogDappEnterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDappEnterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogDappEnterTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dapp_enter_tips, null, false, component);
  }

  /**
   * Binds an already inflated dialog_dapp_enter_tips hierarchy instead of creating a new one.
   */
  public static DialogDappEnterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id down, so the view is matched against dialog_dapp_enter_tips. The result
   * is cast to this type.
   */
  @Deprecated
  public static DialogDappEnterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDappEnterTipsBinding)bind(component, view, R.layout.dialog_dapp_enter_tips);
  }
}
