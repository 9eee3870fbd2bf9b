/*
 * Exposes the one text view of the item_stock_time layout and builds bindings for that layout.
 * Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, with R.layout.item_stock_time. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated one that takes it.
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

public abstract class ItemStockTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * The root goes to the base class and the single text view to the field.
   */
  protected ItemStockTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  @NonNull
  public static ItemStockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass unchanged into inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStockTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return (ItemStockTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_time, null, false, component);
  }

  public static ItemStockTimeBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockTimeBinding)bind(component, view, R.layout.item_stock_time);
  }
}
