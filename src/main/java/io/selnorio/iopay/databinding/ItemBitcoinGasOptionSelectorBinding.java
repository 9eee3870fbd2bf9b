/*
 * Holds the container view of the item_bitcoin_gas_option_selector layout and supplies factories
 * that inflate the layout or bind an existing view of it. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that call ViewDataBinding for
 * this layout id.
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

public abstract class ItemBitcoinGasOptionSelectorBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code that adds children to it or uses layout methods must cast it
   * first.
   */
  @NonNull
  public final View container;

  protected ItemBitcoinGasOptionSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, View container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the returned root view is not
   * yet inside root.
   */
  @NonNull
  public static ItemBitcoinGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBitcoinGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBitcoinGasOptionSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bitcoin_gas_option_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBitcoinGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBitcoinGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBitcoinGasOptionSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bitcoin_gas_option_selector, null, false, component);
  }

  /**
   * The given view should be the root of this layout, because the result is cast to this binding
   * type.
   */
  public static ItemBitcoinGasOptionSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBitcoinGasOptionSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBitcoinGasOptionSelectorBinding)bind(component, view, R.layout.item_bitcoin_gas_option_selector);
  }
}
