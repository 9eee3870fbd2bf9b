/*
 * Abstract binding for dialog_add_node that exposes five views, including two TextViews and an
 * EditTextStateful input, as final fields filled by the subclass constructor. Callers obtain it
 * through static inflate or bind overloads, each passing R.layout.dialog_add_node to the library
 * and casting the result. Overloads without a component use DataBindingUtil's default component.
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

public abstract class DialogAddNodeBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;

  @NonNull
  public final TextView chainIdText;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView nameText;

  /**
   * Declared as the app's EditTextStateful widget, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful urlInput;

  /**
   * Argument order must match slots 1 to 5 in the subclass: cancelButton, chainIdText,
   * confirmButton, nameText, urlInput. cancelButton and confirmButton are both View and would
   * still compile if swapped.
   */
  protected DialogAddNodeBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelButton, TextView chainIdText, View confirmButton, TextView nameText, io.selnorio.iopay.ui.widget.EditTextStateful urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.chainIdText = chainIdText;
    this.confirmButton = confirmButton;
    this.nameText = nameText;
    this.urlInput = urlInput;
  }

  @NonNull
  public static DialogAddNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAddNodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_node, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAddNodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_node, null, false, component);
  }

  public static DialogAddNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_add_node on an inflated root view; the cast assumes that
    // layout id yields this class.
    return (DialogAddNodeBinding)bind(component, view, R.layout.dialog_add_node);
  }
}
