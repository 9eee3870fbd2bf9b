/*
 * Abstract binding type for the email setup dialog layout. It exposes the close icon and the
 * confirm button as plain View fields. Each static factory passes R.layout.dialog_setup_email to
 * ViewDataBinding and casts the result to this type. The overloads without a component supply
 * DataBindingUtil's default component to the deprecated overloads.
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

public abstract class DialogSetupEmailBinding extends ViewDataBinding {
  @NonNull
  public final View closeIcon;

  @NonNull
  public final View confirmButton;

  /**
   * Receives the two views located by a concrete subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected DialogSetupEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeIcon, View confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogSetupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the view is returned
    // unattached.
    return (DialogSetupEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setup_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetupEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is a standalone view tree.
    return (DialogSetupEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setup_email, null, false, component);
  }

  public static DialogSetupEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetupEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_setup_email.
    return (DialogSetupEmailBinding)bind(component, view, R.layout.dialog_setup_email);
  }
}
