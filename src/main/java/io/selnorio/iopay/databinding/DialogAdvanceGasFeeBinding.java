/*
 * Gives code typed access to the views of the dialog_advance_gas_fee layout, so callers never look
 * a view up by id themselves. Each inflate overload builds a new view tree from that layout, and
 * each bind overload wraps a tree that is already built. Every overload returns the binding as
 * this type. The short inflate and bind overloads add the default component from DataBindingUtil
 * and pass the call on to a longer overload that takes a component. Only the longer overloads call
 * into ViewDataBinding with the layout id.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

/**
 * Declared abstract, so instances come only from inflate or bind; the subclass finds the views and
 * supplies the rebinding steps.
 */
public abstract class DialogAdvanceGasFeeBinding extends ViewDataBinding {
  /**
   * Every view field in this class is final and set only in the constructor, so it keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final View btnConfirm;

  /**
   * Typed as CompoundButton rather than View, so callers can read and set its checked state
   * without a cast.
   */
  @NonNull
  public final CompoundButton cbSaveDefault;

  /**
   * Keeps the app's EditTextStateful type, so its own methods are reachable without a cast, as
   * with the other two fields of that type.
   */
  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etBaseFee;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etGasLimit;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etPriorityFee;

  @NonNull
  public final View ivBaseFeeTip;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivPriorityFeeTip;

  @NonNull
  public final View llDisplayGasLimit;

  @NonNull
  public final View llEditGasLimit;

  /**
   * Fields typed TextView accept text directly; fields typed only as View expose just the View API
   * through this class.
   */
  @NonNull
  public final TextView tvBaseFeeEstimate;

  @NonNull
  public final TextView tvBaseFeeSymbol;

  @NonNull
  public final TextView tvCurrentBaseFee;

  @NonNull
  public final TextView tvCurrentPriorityFee;

  @NonNull
  public final View tvEditGasLimit;

  @NonNull
  public final TextView tvPriorityFeeEstimate;

  @NonNull
  public final TextView tvPriorityFeeSymbol;

  @NonNull
  public final TextView tvSaveDefault;

  /**
   * The arguments must come in the same order as the subclass's casts from its bindings array.
   * Swapping two views of the same type would still compile and would wire each field to the wrong
   * view.
   */
  protected DialogAdvanceGasFeeBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnConfirm, CompoundButton cbSaveDefault, io.selnorio.iopay.ui.widget.EditTextStateful etBaseFee, io.selnorio.iopay.ui.widget.EditTextStateful etGasLimit, io.selnorio.iopay.ui.widget.EditTextStateful etPriorityFee, View ivBaseFeeTip, View ivClose, View ivPriorityFeeTip, View llDisplayGasLimit, View llEditGasLimit, TextView tvBaseFeeEstimate, TextView tvBaseFeeSymbol, TextView tvCurrentBaseFee, TextView tvCurrentPriorityFee, View tvEditGasLimit, TextView tvPriorityFeeEstimate, TextView tvPriorityFeeSymbol, TextView tvSaveDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbSaveDefault = cbSaveDefault;
    this.etBaseFee = etBaseFee;
    this.etGasLimit = etGasLimit;
    this.etPriorityFee = etPriorityFee;
    this.ivBaseFeeTip = ivBaseFeeTip;
    this.ivClose = ivClose;
    this.ivPriorityFeeTip = ivPriorityFeeTip;
    this.llDisplayGasLimit = llDisplayGasLimit;
    this.llEditGasLimit = llEditGasLimit;
    this.tvBaseFeeEstimate = tvBaseFeeEstimate;
    this.tvBaseFeeSymbol = tvBaseFeeSymbol;
    this.tvCurrentBaseFee = tvCurrentBaseFee;
    this.tvCurrentPriorityFee = tvCurrentPriorityFee;
    this.tvEditGasLimit = tvEditGasLimit;
    this.tvPriorityFeeEstimate = tvPriorityFeeEstimate;
    this.tvPriorityFeeSymbol = tvPriorityFeeSymbol;
    this.tvSaveDefault = tvSaveDefault;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the root view itself.
   */
  @NonNull
  public static DialogAdvanceGasFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; both three-argument inflate calls end up here.
   */
  @Deprecated
  @NonNull
  public static DialogAdvanceGasFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAdvanceGasFeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_advance_gas_fee, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets layout parameters only when some container
   * adds it.
   */
  @NonNull
  public static DialogAdvanceGasFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything.
   */
  @Deprecated
  @NonNull
  public static DialogAdvanceGasFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAdvanceGasFeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_advance_gas_fee, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one; the view passed in should be the root of a
   * dialog_advance_gas_fee tree.
   */
  public static DialogAdvanceGasFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id, so the binding built for the view is the one for this layout, then
   * casts the result to this type.
   */
  @Deprecated
  public static DialogAdvanceGasFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdvanceGasFeeBinding)bind(component, view, R.layout.dialog_advance_gas_fee);
  }
}
