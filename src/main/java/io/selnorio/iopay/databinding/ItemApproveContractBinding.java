/*
 * Exposes the two text views of the item_approve_contract layout, one for the contract name and
 * one for its address, and provides the static inflate and bind entry points. The forms without a
 * component pass DataBindingUtil's default component to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal, or the base bind, with R.layout.item_approve_contract and cast
 * the result.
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

public abstract class ItemApproveContractBinding extends ViewDataBinding {
  /**
   * Declared before contractName, but it is the second constructor argument; the declaration order
   * here does not matter.
   */
  @NonNull
  public final android.widget.TextView contractAddress;

  @NonNull
  public final android.widget.TextView contractName;

  /**
   * The parameters run name then address, matching the subclass's bindings[1] then bindings[2].
   * Swapping them would silently show each value in the other view, since both are TextViews.
   */
  protected ItemApproveContractBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contractName, android.widget.TextView contractAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractAddress = contractAddress;
    this.contractName = contractName;
  }

  @NonNull
  public static ItemApproveContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated item or only lends its layout
    // params.
    return (ItemApproveContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_approve_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApproveContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, returning a detached item.
    return (ItemApproveContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_approve_contract, null, false, component);
  }

  public static ItemApproveContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for this view, so the view must come from
    // item_approve_contract.
    return (ItemApproveContractBinding)bind(component, view, R.layout.item_approve_contract);
  }
}
