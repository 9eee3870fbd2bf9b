/*
 * Gives code typed access to the 23 views of the dialog_bitcoin_edit_gas layout: one
 * EditTextStateful, a set of TextViews, and several views typed only as View. The inflate
 * overloads build a tree from the layout and the bind overloads wrap a tree already built. The
 * short overloads add the default DataBindingUtil component and pass the call to the overloads
 * that take a component. Only those longer overloads name R.layout.dialog_bitcoin_edit_gas and
 * cast the result to this type.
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

/**
 * Abstract; instances come from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class DialogBitcoinEditGasBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so it keeps pointing at the same view
   * for the life of the binding.
   */
  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etCustomizeFee;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivCustomArrow;

  @NonNull
  public final View ivCustomEdit;

  /**
   * The fields typed only as View expose just View methods here; callers needing more must cast
   * them.
   */
  @NonNull
  public final View llAverage;

  @NonNull
  public final View llCustomize;

  @NonNull
  public final View llCustomizeHeader;

  @NonNull
  public final View llCustomizePanel;

  @NonNull
  public final View llFast;

  @NonNull
  public final View llSlow;

  @NonNull
  public final TextView tvAverageFeeRate;

  @NonNull
  public final TextView tvAverageSpentFee;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvCustomizeFee;

  @NonNull
  public final TextView tvCustomizePanelFee;

  @NonNull
  public final TextView tvFastFeeRate;

  @NonNull
  public final TextView tvFastSpentFee;

  @NonNull
  public final TextView tvFastTime;

  @NonNull
  public final View tvSave;

  @NonNull
  public final TextView tvSlowFeeRate;

  @NonNull
  public final TextView tvSlowSpentFee;

  @NonNull
  public final TextView tvSlowTime;

  /**
   * Arguments must come in the order the subclass casts them. Runs of same-typed arguments, such
   * as the nine View arguments after the first one and the last three TextViews, would still
   * compile if swapped and would wire the wrong views.
   */
  protected DialogBitcoinEditGasBinding(Object _bindingComponent, View _root, int _localFieldCount, io.selnorio.iopay.ui.widget.EditTextStateful etCustomizeFee, View ivClose, View ivCustomArrow, View ivCustomEdit, View llAverage, View llCustomize, View llCustomizeHeader, View llCustomizePanel, View llFast, View llSlow, TextView tvAverageFeeRate, TextView tvAverageSpentFee, TextView tvAverageTime, View tvConfirm, TextView tvCustomizeFee, TextView tvCustomizePanelFee, TextView tvFastFeeRate, TextView tvFastSpentFee, TextView tvFastTime, View tvSave, TextView tvSlowFeeRate, TextView tvSlowSpentFee, TextView tvSlowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomizeFee = etCustomizeFee;
    this.ivClose = ivClose;
    this.ivCustomArrow = ivCustomArrow;
    this.ivCustomEdit = ivCustomEdit;
    this.llAverage = llAverage;
    this.llCustomize = llCustomize;
    this.llCustomizeHeader = llCustomizeHeader;
    this.llCustomizePanel = llCustomizePanel;
    this.llFast = llFast;
    this.llSlow = llSlow;
    this.tvAverageFeeRate = tvAverageFeeRate;
    this.tvAverageSpentFee = tvAverageSpentFee;
    this.tvAverageTime = tvAverageTime;
    this.tvConfirm = tvConfirm;
    this.tvCustomizeFee = tvCustomizeFee;
    this.tvCustomizePanelFee = tvCustomizePanelFee;
    this.tvFastFeeRate = tvFastFeeRate;
    this.tvFastSpentFee = tvFastSpentFee;
    this.tvFastTime = tvFastTime;
    this.tvSave = tvSave;
    this.tvSlowFeeRate = tvSlowFeeRate;
    this.tvSlowSpentFee = tvSlowSpentFee;
    this.tvSlowTime = tvSlowTime;
  }

  /**
   * Uses the default component; if attachToRoot is false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static DialogBitcoinEditGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a possibly null component and is the three-argument path into inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogBitcoinEditGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBitcoinEditGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bitcoin_edit_gas, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root starts unattached.
   */
  @NonNull
  public static DialogBitcoinEditGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, leaving the root for the caller to place.
   */
  @Deprecated
  @NonNull
  public static DialogBitcoinEditGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBitcoinEditGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bitcoin_edit_gas, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_bitcoin_edit_gas instead of building one.
   */
  public static DialogBitcoinEditGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout's id and casts it to this type.
   */
  @Deprecated
  public static DialogBitcoinEditGasBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBitcoinEditGasBinding)bind(component, view, R.layout.dialog_bitcoin_edit_gas);
  }
}
