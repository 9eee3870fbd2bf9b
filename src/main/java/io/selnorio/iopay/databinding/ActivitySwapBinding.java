/*
 * Gives access to the single FrameLayout of the activity_swap layout and to static factories that
 * build the binding. The inflate overloads differ only in whether a parent, an attach flag and a
 * component are supplied; all reach ViewDataBinding.inflateInternal with activity_swap. bind wraps
 * a view that already exists, again taking the component from DataBindingUtil by default.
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

public abstract class ActivitySwapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLayout;

  protected ActivitySwapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
  }

  @NonNull
  public static ActivitySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the application has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySwapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_swap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller owns placing the returned root view.
    return (ActivitySwapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_swap, null, false, component);
  }

  public static ActivitySwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_swap.
    return (ActivitySwapBinding)bind(component, view, R.layout.activity_swap);
  }
}
