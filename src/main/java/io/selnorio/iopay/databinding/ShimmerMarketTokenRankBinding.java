/*
 * Wraps the shimmer_market_token_rank layout in a typed binding whose one public field,
 * shimmerLayout, is the ShimmerLayout from the io.supercharge shimmerlayout library inside it.
 * Inflate overloads without a component take DataBindingUtil's default and forward to those with
 * one, which call ViewDataBinding.inflateInternal with this layout id and cast. bind wraps an
 * already inflated view the same way. The subclass in this package finds the ShimmerLayout in the
 * tree and supplies it to the constructor, which stores it in a final field.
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

public abstract class ShimmerMarketTokenRankBinding extends ViewDataBinding {
  @NonNull
  public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;

  protected ShimmerMarketTokenRankBinding(Object _bindingComponent, View _root, int _localFieldCount, io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the base constructor has run with the root and the local field count.
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerMarketTokenRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerMarketTokenRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the concrete subclass returned, which is why the downcast holds.
    return (ShimmerMarketTokenRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_market_token_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerMarketTokenRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerMarketTokenRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds getRoot() to a container and the root's layout_
    // attributes are not applied.
    return (ShimmerMarketTokenRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_market_token_rank, null, false, component);
  }

  public static ShimmerMarketTokenRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerMarketTokenRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves by layout id, so the view must come from shimmer_market_token_rank.
    return (ShimmerMarketTokenRankBinding)bind(component, view, R.layout.shimmer_market_token_rank);
  }
}
