/*
 * Exposes the single text view of the item_smart_router layout and builds bindings for that
 * layout. Inflate overloads finish in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, with R.layout.item_smart_router. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated form that takes one.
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

public abstract class ItemSmartRouterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  /**
   * Stores the one text view after the base constructor has taken the root.
   */
  protected ItemSmartRouterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemSmartRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through to inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmartRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSmartRouterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_router, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmartRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (ItemSmartRouterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_router, null, false, component);
  }

  public static ItemSmartRouterBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartRouterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmartRouterBinding)bind(component, view, R.layout.item_smart_router);
  }
}
