/*
 * Binding type for the react_native_toolbar layout. That layout has no id-tagged views, so the
 * class exposes no view fields. The inflate overloads inflate the layout and bind(view) wraps an
 * existing tree. Both go through ViewDataBinding, which creates the concrete subclass.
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

public abstract class ReactNativeToolbarBinding extends ViewDataBinding {
  /**
   * Only the base-class arguments, since no views are bound by id.
   */
  protected ReactNativeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReactNativeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactNativeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // react_native_toolbar.
    return (ReactNativeToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.react_native_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ReactNativeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactNativeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root comes back detached.
    return (ReactNativeToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.react_native_toolbar, null, false, component);
  }

  public static ReactNativeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactNativeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a react_native_toolbar tree.
    return (ReactNativeToolbarBinding)bind(component, view, R.layout.react_native_toolbar);
  }
}
