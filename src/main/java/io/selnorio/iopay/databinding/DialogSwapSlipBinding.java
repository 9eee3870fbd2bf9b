/*
 * Abstract holder for thirteen views of the swap slip dialog: an EditText, three TextViews and
 * nine plain Views, each assigned once in the constructor. Static inflate and bind methods go
 * through ViewDataBinding or DataBindingUtil with R.layout.dialog_swap_slip and return the binding
 * cast to this class. Overloads with no component use DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogSwapSlipBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so callers can read and change the entered text without a cast.
   */
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View llCustom;

  @NonNull
  public final View llOptimal;

  @NonNull
  public final View tvConfirm;

  @NonNull
  public final View tvCustom;

  @NonNull
  public final TextView tvLimitLabel;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final View tvOptimal;

  @NonNull
  public final TextView tvOptimalTip;

  /**
   * Like the other plain View fields, this one exposes only View methods, such as click listeners
   * and selected state, without a cast.
   */
  @NonNull
  public final View tvSlipHalf;

  @NonNull
  public final View tvSlipOne;

  @NonNull
  public final View tvSlipOneHalf;

  /**
   * Thirteen views arrive in declaration order. Many neighbours share the View type, so a
   * reordering in the caller would compile and wire the wrong view to a field.
   */
  protected DialogSwapSlipBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCustom, View ivClose, View llCustom, View llOptimal, View tvConfirm, View tvCustom, TextView tvLimitLabel, TextView tvLimitValue, View tvOptimal, TextView tvOptimalTip, View tvSlipHalf, View tvSlipOne, View tvSlipOneHalf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustom = etCustom;
    this.ivClose = ivClose;
    this.llCustom = llCustom;
    this.llOptimal = llOptimal;
    this.tvConfirm = tvConfirm;
    this.tvCustom = tvCustom;
    this.tvLimitLabel = tvLimitLabel;
    this.tvLimitValue = tvLimitValue;
    this.tvOptimal = tvOptimal;
    this.tvOptimalTip = tvOptimalTip;
    this.tvSlipHalf = tvSlipHalf;
    this.tvSlipOne = tvSlipOne;
    this.tvSlipOneHalf = tvSlipOneHalf;
  }

  @NonNull
  public static DialogSwapSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwapSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together here, so the result already holds every view
    // field.
    return (DialogSwapSlipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_swap_slip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwapSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwapSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSwapSlipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_swap_slip, null, false, component);
  }

  public static DialogSwapSlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwapSlipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_swap_slip instead of inflating a new one.
    return (DialogSwapSlipBinding)bind(component, view, R.layout.dialog_swap_slip);
  }
}
