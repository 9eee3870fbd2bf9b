/*
 * Binding type for shimmer_home_token_list. Its one exposed view, shimmerLayout, is a
 * ShimmerLayout, and the subclass supplies the layout's root for it. The inflate overloads inflate
 * the layout and bind(view) wraps an inflated tree. ViewDataBinding creates the concrete subclass
 * in both cases.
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
import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerHomeTokenListBinding extends ViewDataBinding {
  /**
   * The subclass passes the layout's root view here, so this field and getRoot() refer to the same
   * view.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  protected ShimmerHomeTokenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerHomeTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerHomeTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated ShimmerLayout is added to root.
    return (ShimmerHomeTokenListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_home_token_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerHomeTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerHomeTokenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached.
    return (ShimmerHomeTokenListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_home_token_list, null, false, component);
  }

  public static ShimmerHomeTokenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerHomeTokenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shimmer_home_token_list tree.
    return (ShimmerHomeTokenListBinding)bind(component, view, R.layout.shimmer_home_token_list);
  }
}
