/*
 * Holds the four views of the dialog_unstake layout and offers two ways to get them. The inflate
 * overloads build the layout from R.layout.dialog_unstake through inflateInternal, while the bind
 * overloads wrap a view tree that already exists. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one,
 * so every path ends in one library call cast to this type. The concrete subclass fills the fields
 * through the protected constructor.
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

public abstract class DialogUnstakeBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvIndex;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The four views
   * arrive in the order of their slot indexes.
   */
  protected DialogUnstakeBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View tvCancel, View tvConfirm, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static DialogUnstakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnstakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when false, root only supplies layout
    // parameters.
    return (DialogUnstakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unstake, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnstakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnstakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return (DialogUnstakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unstake, null, false, component);
  }

  public static DialogUnstakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnstakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against R.layout.dialog_unstake. The cast fails if
    // the library returns a binding of another class.
    return (DialogUnstakeBinding)bind(component, view, R.layout.dialog_unstake);
  }
}
