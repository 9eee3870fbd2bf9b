/*
 * Gives typed access to the shimmer_swap_load layout and its one ShimmerLayout view. Each inflate
 * overload resolves the layout through ViewDataBinding.inflateInternal, and each bind overload
 * wraps a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component on to the ones that take it. The concrete subclass in the same package
 * supplies the shimmerLayout view through the protected constructor.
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

public abstract class ShimmerSwapLoadBinding extends ViewDataBinding {
  @NonNull
  public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;

  /**
   * Subclasses call this with the view they found under the shimmerLayout id, and the reference
   * stays fixed for the life of the binding.
   */
  protected ShimmerSwapLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerSwapLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerSwapLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShimmerSwapLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_swap_load, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerSwapLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the caller must add the returned root to a
   * view tree itself.
   */
  @Deprecated
  @NonNull
  public static ShimmerSwapLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ShimmerSwapLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_swap_load, null, false, component);
  }

  public static ShimmerSwapLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerSwapLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerSwapLoadBinding)bind(component, view, R.layout.shimmer_swap_load);
  }
}
