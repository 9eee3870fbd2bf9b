/*
 * Abstract binding type for the remove-warning dialog layout. It exposes the cancel, close and
 * confirm views and the content text view as public final fields. Each static factory reaches
 * ViewDataBinding with R.layout.dialog_remove_warning and casts the result to this type. The
 * overloads differ only in whether a parent and an attach flag are given. The shorter overloads
 * pass DataBindingUtil's default component to the deprecated overloads that take a component.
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

public abstract class DialogRemoveWarningBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView contentText;

  /**
   * Receives the views a concrete subclass found in the inflated tree; the fields stay fixed for
   * the life of the binding.
   */
  protected DialogRemoveWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelButton, View closeButton, View confirmButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogRemoveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as it is created.
    return (DialogRemoveWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and returned unattached, so the caller must place it,
    // for example as dialog content.
    return (DialogRemoveWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_warning, null, false, component);
  }

  public static DialogRemoveWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for this view; the cast relies
    // on it matching this type.
    return (DialogRemoveWarningBinding)bind(component, view, R.layout.dialog_remove_warning);
  }
}
