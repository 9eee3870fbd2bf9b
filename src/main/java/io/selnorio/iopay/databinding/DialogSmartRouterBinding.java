/*
 * Abstract holder for the smart-router dialog's close control and list, both fixed at
 * construction. Its static inflate and bind methods pass through ViewDataBinding or
 * DataBindingUtil with R.layout.dialog_smart_router and cast the result to this type. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class DialogSmartRouterBinding extends ViewDataBinding {
  @NonNull
  public final View closeIcon;

  /**
   * Typed as RecyclerView, so callers can attach an adapter without casting.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogSmartRouterBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeIcon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSmartRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSmartRouterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_router, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return (DialogSmartRouterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_router, null, false, component);
  }

  public static DialogSmartRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated dialog_smart_router view instead of inflating a new one.
    return (DialogSmartRouterBinding)bind(component, view, R.layout.dialog_smart_router);
  }
}
