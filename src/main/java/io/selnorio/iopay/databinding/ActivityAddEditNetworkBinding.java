/*
 * Exposes nine views of the activity_add_edit_network layout as final fields: five of the type
 * io.selnorio.iopay.ui.widget.EditTextStateful, two plain View and two TextView. The static
 * inflate methods create the layout and return its binding, while bind wraps a root that was
 * inflated elsewhere. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the longer forms. A subclass finds the views and hands them to the protected constructor,
 * which is the only place the fields are set.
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

public abstract class ActivityAddEditNetworkBinding extends ViewDataBinding {
  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etChainId;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etExplorer;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etNetworkName;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etRpcUrl;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etSymbol;

  @NonNull
  public final View llEditRpc;

  @NonNull
  public final View llRpc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * The five EditTextStateful parameters share one type, as do the two View and the two TextView
   * parameters, so the compiler cannot catch arguments given in the wrong order.
   */
  protected ActivityAddEditNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, io.selnorio.iopay.ui.widget.EditTextStateful etChainId, io.selnorio.iopay.ui.widget.EditTextStateful etExplorer, io.selnorio.iopay.ui.widget.EditTextStateful etNetworkName, io.selnorio.iopay.ui.widget.EditTextStateful etRpcUrl, io.selnorio.iopay.ui.widget.EditTextStateful etSymbol, View llEditRpc, View llRpc, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChainId = etChainId;
    this.etExplorer = etExplorer;
    this.etNetworkName = etNetworkName;
    this.etRpcUrl = etRpcUrl;
    this.etSymbol = etSymbol;
    this.llEditRpc = llEditRpc;
    this.llRpc = llRpc;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityAddEditNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot reach layout inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddEditNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return (ActivityAddEditNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_network, null, false, component);
  }

  public static ActivityAddEditNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, so view must be the root of activity_add_edit_network.
    return (ActivityAddEditNetworkBinding)bind(component, view, R.layout.activity_add_edit_network);
  }
}
