/*
 * Gives typed access to five views of the dialog_buy_enter_tips layout, each held in a final field
 * that the constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass pulls
 * the views out of its bindings array and passes them in, so the constructor's parameter order is
 * the link between layout slots and fields.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogBuyEnterTipsBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  /**
   * CompoundButton rather than a concrete widget type, so any checkable view in the layout at this
   * id fits, and callers can read or set its checked state.
   */
  @NonNull
  public final CompoundButton checkBox;

  @NonNull
  public final CompoundButton checkBoxNoTips;

  @NonNull
  public final View imgCancel;

  /**
   * The subclass calls this with bindings[1] to bindings[5] in this exact parameter order.
   * Reordering the parameters would put a view into the wrong field, or fail at the casts in the
   * subclass.
   */
  protected DialogBuyEnterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm, CompoundButton checkBox, CompoundButton checkBoxNoTips, View imgCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.checkBoxNoTips = checkBoxNoTips;
    this.imgCancel = imgCancel;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout params and the caller adds the view later.
   */
  @NonNull
  public static DialogBuyEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBuyEnterTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_enter_tips, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the root's layout params from XML are not resolved
   * against a parent until the caller adds it somewhere.
   */
  @NonNull
  public static DialogBuyEnterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyEnterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBuyEnterTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_enter_tips, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating again. The layout id is passed down
   * so the view is matched against dialog_buy_enter_tips.
   */
  public static DialogBuyEnterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyEnterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyEnterTipsBinding)bind(component, view, R.layout.dialog_buy_enter_tips);
  }
}
