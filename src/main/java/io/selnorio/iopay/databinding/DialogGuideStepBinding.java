/*
 * Binds the dialog_guide_step layout and exposes btnCancel, btnConfirm and ivClose as plain View
 * fields for click handling. The constructor sets them once, and the concrete subclass supplies
 * them from the inflated tree. Instances come from inflate, which creates the views from the
 * layout resource, or from bind on an already inflated root. Overloads without a component pass
 * DataBindingUtil's default.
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

public abstract class DialogGuideStepBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final View ivClose;

  /**
   * Stores the three views as they are passed in; the subclass passes 0 observable fields.
   */
  protected DialogGuideStepBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm, View ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the new tree inside root. With false, root may be null and only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding from inflateInternal for this layout id is cast to this type.
    return (DialogGuideStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide_step, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the inflated root is neither attached nor given container layout
    // parameters.
    return (DialogGuideStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide_step, null, false, component);
  }

  /**
   * view must be the root of a dialog_guide_step tree.
   */
  public static DialogGuideStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuideStepBinding)bind(component, view, R.layout.dialog_guide_step);
  }
}
