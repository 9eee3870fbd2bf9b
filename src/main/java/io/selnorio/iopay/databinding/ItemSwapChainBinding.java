/*
 * Exposes the three views of the item_swap_chain layout as final fields and offers static ways to
 * create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_swap_chain, and both bind overloads obtain the binding for an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemSwapChainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the views in this parameter order, so reordering the parameters requires the
   * same change in the casts that feed them.
   */
  protected ItemSwapChainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, View rootLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSwapChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwapChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSwapChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_chain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwapChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwapChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return (ItemSwapChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_chain, null, false, component);
  }

  public static ItemSwapChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapChainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view, and
    // the cast narrows the result to this type.
    return (ItemSwapChainBinding)bind(component, view, R.layout.item_swap_chain);
  }
}
