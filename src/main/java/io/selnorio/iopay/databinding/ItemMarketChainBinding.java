/*
 * Gives typed access to the item_market_chain layout. Every inflate and bind overload ends in
 * ViewDataBinding, which builds or finds the binding for R.layout.item_market_chain, and the
 * result is cast to this abstract type. The only view exposed is tvName, assigned once in the
 * constructor.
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

public abstract class ItemMarketChainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields. tvName arrives already located in the view tree.
   */
  protected ItemMarketChainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMarketChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this overload and the four-argument one
    // give the same result when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters. The cast assumes the layout id resolves to a subclass of this type.
    return (ItemMarketChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_chain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the view comes back detached and no parent layout
    // parameters are applied.
    return (ItemMarketChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_chain, null, false, component);
  }

  public static ItemMarketChainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_market_chain layout, or the cast in the next
    // overload has nothing valid to work on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketChainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketChainBinding)bind(component, view, R.layout.item_market_chain);
  }
}
