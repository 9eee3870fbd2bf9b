/*
 * Binds the dialog_gift_point layout and exposes one text view, pointText, for callers to fill.
 * The constructor stores that view once, and the concrete subclass finds it in the inflated tree.
 * Instances come from inflate, which creates the views from the layout resource, or from bind,
 * which wraps an already inflated root. Overloads without a component supply DataBindingUtil's
 * default one.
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

public abstract class DialogGiftPointBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pointText;

  /**
   * _localFieldCount counts the watched observable fields; pointText is the single view the
   * subclass locates.
   */
  protected DialogGiftPointBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointText = pointText;
  }

  @NonNull
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result joins root; with false root may be null and only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGiftPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_point, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is detached and has no container layout parameters.
    return (DialogGiftPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_point, null, false, component);
  }

  /**
   * The view must be the root of a dialog_gift_point tree for the cast to this type to hold.
   */
  public static DialogGiftPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiftPointBinding)bind(component, view, R.layout.dialog_gift_point);
  }
}
