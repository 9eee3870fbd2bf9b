/*
 * Exposes the single retry view of activity_network_error as a final, non-null field. The static
 * factories inflate that layout or bind an existing view through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_network_error. Both paths cast to this type, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final View tvRetry;

  /**
   * The subclass supplies tvRetry already found in the tree; it is stored once.
   */
  protected ActivityNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, View tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only provides layout parameters; true adds the views
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding made for this layout id, which must therefore extend this class.
    return (ActivityNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root to a hierarchy.
    return (ActivityNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_error, null, false, component);
  }

  public static ActivityNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an activity_network_error root for the cast to succeed.
    return (ActivityNetworkErrorBinding)bind(component, view, R.layout.activity_network_error);
  }
}
