/*
 * Binding type for the activity_w3b_stream layout, which exposes no views beyond the root that
 * ViewDataBinding already holds. It only supplies static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_w3b_stream, and the short forms supply
 * DataBindingUtil.getDefaultComponent() and, where no parent is given, a null root with
 * attachToRoot false. bind attaches to a view tree that is already inflated.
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

public abstract class ActivityW3bStreamBinding extends ViewDataBinding {
  /**
   * Only the base state is passed on, and the subclass supplies 0 as the local field count.
   */
  protected ActivityW3bStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityW3bStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityW3bStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityW3bStreamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_w3b_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityW3bStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityW3bStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root, for example with
    // setContentView(binding.getRoot()).
    return (ActivityW3bStreamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_w3b_stream, null, false, component);
  }

  public static ActivityW3bStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityW3bStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree inflated from this layout.
    return (ActivityW3bStreamBinding)bind(component, view, R.layout.activity_w3b_stream);
  }
}
