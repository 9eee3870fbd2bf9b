/*
 * Exposes the shimmer_item_market_rank_token layout as a typed data-binding object. The
 * three-argument and one-argument inflate methods fill in DataBindingUtil's default component and
 * forward to the overloads that take it explicitly; those call ViewDataBinding.inflateInternal
 * with this layout's id and cast the result. bind wraps an existing view from the same layout. No
 * views are exposed as fields, since the layout marks no child with an id that binding tracks; the
 * concrete subclass handles the dirty state.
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

public abstract class ShimmerItemMarketRankTokenBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass in
   * this package passes 0.
   */
  protected ShimmerItemMarketRankTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerItemMarketRankTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerItemMarketRankTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete subclass; the cast is sound only because the layout id
    // is fixed here.
    return (ShimmerItemMarketRankTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_item_market_rank_token, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerItemMarketRankTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerItemMarketRankTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add binding.getRoot() to a
    // container itself.
    return (ShimmerItemMarketRankTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_item_market_rank_token, null, false, component);
  }

  public static ShimmerItemMarketRankTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerItemMarketRankTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the fixed layout id; a view inflated from any other
    // layout would fail the cast.
    return (ShimmerItemMarketRankTokenBinding)bind(component, view, R.layout.shimmer_item_market_rank_token);
  }
}
