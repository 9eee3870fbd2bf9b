/*
 * Gives callers a typed handle to the shimmer_item_home_token layout through androidx data
 * binding. Each inflate overload either fills in DataBindingUtil's default component or takes one
 * explicitly, then passes the layout id to ViewDataBinding.inflateInternal and casts the result.
 * The bind overloads do the same for a view that is already inflated. The abstract class holds no
 * views or variables itself; the concrete subclass in this package tracks the root and its dirty
 * state.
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

public abstract class ShimmerItemHomeTokenBinding extends ViewDataBinding {
  protected ShimmerItemHomeTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is fixed to this binding's layout; with
    // attachToRoot true the new view is added to root before the binding is returned.
    return (ShimmerItemHomeTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_item_home_token, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, so the root's layout_
    // attributes have no parent to build layout params from.
    return (ShimmerItemHomeTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_item_home_token, null, false, component);
  }

  public static ShimmerItemHomeTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerItemHomeTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id, so the view passed in must come
    // from that layout for the cast to succeed.
    return (ShimmerItemHomeTokenBinding)bind(component, view, R.layout.shimmer_item_home_token);
  }
}
