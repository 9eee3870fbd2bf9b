/*
 * Exposes the five views of the item_network_chain layout as public final fields. ivCheck is typed
 * as a plain View, while the others are an ImageView and three TextViews. The inflate and bind
 * overloads all go through ViewDataBinding for R.layout.item_network_chain and cast the concrete
 * result to this abstract type. Callers read and write these views directly, since the binding has
 * no variables.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemNetworkChainBinding extends ViewDataBinding {
  @NonNull
  public final View ivCheck;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainId;

  @NonNull
  public final TextView tvName;

  /**
   * Here the argument order matches the field order (ivCheck, ivImage, tvChain, tvChainId,
   * tvName). Two adjacent TextView parameters could still be swapped without a compile error.
   */
  protected ItemNetworkChainBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivCheck, android.widget.ImageView ivImage, TextView tvChain, TextView tvChainId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvChain = tvChain;
    this.tvChainId = tvChainId;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNetworkChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetworkChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If false, root only contributes
    // layout parameters.
    return (ItemNetworkChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_network_chain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetworkChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return (ItemNetworkChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_network_chain, null, false, component);
  }

  public static ItemNetworkChainBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_network_chain layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkChainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNetworkChainBinding)bind(component, view, R.layout.item_network_chain);
  }
}
