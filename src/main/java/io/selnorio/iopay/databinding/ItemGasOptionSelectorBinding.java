/*
 * Exposes the indicator ImageView and the level and value TextViews of the
 * item_gas_option_selector layout as typed fields. The static inflate and bind factories return an
 * instance either for a freshly inflated copy of that layout or for an existing view. Each
 * non-deprecated overload supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes the component to ViewDataBinding and casts the result.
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

public abstract class ItemGasOptionSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIndicator;

  @NonNull
  public final TextView tvGasLevel;

  @NonNull
  public final TextView tvGasValue;

  /**
   * The fields are assigned once here. A subclass must pass ivIndicator, tvGasLevel and tvGasValue
   * in that order, or the fields end up holding the wrong views.
   */
  protected ItemGasOptionSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIndicator, TextView tvGasLevel, TextView tvGasValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.tvGasLevel = tvGasLevel;
    this.tvGasValue = tvGasValue;
  }

  @NonNull
  public static ItemGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout params, and the caller adds
    // the view later, as a RecyclerView adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A layout id other than item_gas_option_selector would make this cast fail. The layout id and
    // the cast type go together.
    return (ItemGasOptionSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gas_option_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGasOptionSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout params have nothing to resolve against. The result is
    // detached.
    return (ItemGasOptionSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gas_option_selector, null, false, component);
  }

  public static ItemGasOptionSelectorBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere from the same layout. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGasOptionSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout is an
    // ItemGasOptionSelectorBinding.
    return (ItemGasOptionSelectorBinding)bind(component, view, R.layout.item_gas_option_selector);
  }
}
