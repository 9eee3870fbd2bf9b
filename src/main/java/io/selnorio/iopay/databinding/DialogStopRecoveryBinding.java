/*
 * Abstract holder for two controls of the stop-recovery dialog, btnContinue and btnStop, both
 * assigned once in the constructor. The static inflate and bind methods reach ViewDataBinding or
 * DataBindingUtil with R.layout.dialog_stop_recovery and cast the returned binding to this class.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent().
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

public abstract class DialogStopRecoveryBinding extends ViewDataBinding {
  /**
   * Both controls are held as View, so click handling needs no cast.
   */
  @NonNull
  public final View btnContinue;

  @NonNull
  public final View btnStop;

  /**
   * Parameter order must match the order in which DialogStopRecoveryBindingImpl passes slots 1 and
   * 2; both are View, so a swap would still compile.
   */
  protected DialogStopRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnContinue, View btnStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnStop = btnStop;
  }

  @NonNull
  public static DialogStopRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStopRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStopRecoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stop_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStopRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStopRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return (DialogStopRecoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stop_recovery, null, false, component);
  }

  public static DialogStopRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStopRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one.
    return (DialogStopRecoveryBinding)bind(component, view, R.layout.dialog_stop_recovery);
  }
}
