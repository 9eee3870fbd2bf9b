/*
 * Holds typed references to the fourteen views with ids in fragment_gas, as final fields: one
 * ImageView, seven TextViews and six plain Views. Static inflate and bind methods create a binding
 * for that layout. The short overloads forward to the deprecated ones with DataBindingUtil's
 * default component. Those overloads cast the result of ViewDataBinding.inflateInternal or bind to
 * this type, and that result's constructor fills every field once.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

/**
 * Abstract; instances come only from a subclass that calls the protected constructor with all
 * fourteen views.
 */
public abstract class FragmentGasBinding extends ViewDataBinding {
  /**
   * Typed only as View, so calling TextView or ImageView methods on it needs a cast.
   */
  @NonNull
  public final View ivEditGas;

  /**
   * Typed as ImageView so callers can change its image directly; tvGasLevel is a separate
   * TextView.
   */
  @NonNull
  public final ImageView ivGasLevel;

  @NonNull
  public final View llAAInfo;

  @NonNull
  public final View llBalanceError;

  @NonNull
  public final View llGasError;

  @NonNull
  public final View llGasLevel;

  @NonNull
  public final View progressBar;

  /**
   * tvAAInfoTitle and tvAAInfoValue are both TextViews and are stored in that order by the
   * constructor.
   */
  @NonNull
  public final TextView tvAAInfoTitle;

  @NonNull
  public final TextView tvAAInfoValue;

  @NonNull
  public final TextView tvGasFee;

  @NonNull
  public final TextView tvGasLevel;

  /**
   * tvTotalAmount, tvTotalTitle and tvTotalValue share the TextView type, so swapping their order
   * would still compile.
   */
  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Fourteen views are stored in parameter order. Many arguments share a type, so the subclass's
   * order must match this list exactly. _localFieldCount goes to ViewDataBinding to size its
   * tracking of observed fields.
   */
  protected FragmentGasBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivEditGas, ImageView ivGasLevel, View llAAInfo, View llBalanceError, View llGasError, View llGasLevel, View progressBar, TextView tvAAInfoTitle, TextView tvAAInfoValue, TextView tvGasFee, TextView tvGasLevel, TextView tvTotalAmount, TextView tvTotalTitle, TextView tvTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditGas = ivEditGas;
    this.ivGasLevel = ivGasLevel;
    this.llAAInfo = llAAInfo;
    this.llBalanceError = llBalanceError;
    this.llGasError = llGasError;
    this.llGasLevel = llGasLevel;
    this.progressBar = progressBar;
    this.tvAAInfoTitle = tvAAInfoTitle;
    this.tvAAInfoValue = tvAAInfoValue;
    this.tvGasFee = tvGasFee;
    this.tvGasLevel = tvGasLevel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gas, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gas, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_gas, since the layout id passed on is fixed.
   */
  public static FragmentGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed unchanged to ViewDataBinding.bind along with
   * R.layout.fragment_gas.
   */
  @Deprecated
  public static FragmentGasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGasBinding)bind(component, view, R.layout.fragment_gas);
  }
}
