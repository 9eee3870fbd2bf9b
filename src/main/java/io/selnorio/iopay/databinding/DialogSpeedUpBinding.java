/*
 * Abstract holder for the eight views of the speed-up dialog: five TextViews and three plain
 * Views, each assigned once in the constructor. Static inflate and bind methods route through
 * ViewDataBinding or DataBindingUtil with R.layout.dialog_speed_up and return the result cast to
 * this class. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSpeedUpBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  /**
   * The text fields are typed as TextView so callers can set text directly, while ivClose,
   * tvConfirm and tvEdit are plain Views that offer only View methods without a cast.
   */
  @NonNull
  public final android.widget.TextView tvAfterGas;

  @NonNull
  public final android.widget.TextView tvAfterValue;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final View tvEdit;

  @NonNull
  public final android.widget.TextView tvGasSub;

  @NonNull
  public final android.widget.TextView tvGasValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to its field in parameter order. The subclass must pass views in exactly
   * this order, since neighbouring parameters share types and a swap would still compile.
   */
  protected DialogSpeedUpBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, android.widget.TextView tvAfterGas, android.widget.TextView tvAfterValue, View tvConfirm, View tvEdit, android.widget.TextView tvGasSub, android.widget.TextView tvGasValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAfterGas = tvAfterGas;
    this.tvAfterValue = tvAfterValue;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
    this.tvGasSub = tvGasSub;
    this.tvGasValue = tvGasValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one call, so the returned object already
    // holds every view field.
    return (DialogSpeedUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_speed_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeedUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSpeedUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_speed_up, null, false, component);
  }

  public static DialogSpeedUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeedUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeedUpBinding)bind(component, view, R.layout.dialog_speed_up);
  }
}
