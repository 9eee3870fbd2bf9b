/*
 * Exposes the container LinearLayout and the chain image of the item_dapp_chain_tag layout,
 * created by inflating the layout or by wrapping a view inflated from it. Overloads lacking a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the ones that call
 * ViewDataBinding with this layout id.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemDappChainTagBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can add children to it without casting.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final android.widget.ImageView ivChain;

  protected ItemDappChainTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, android.widget.ImageView ivChain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivChain = ivChain;
  }

  /**
   * If attachToRoot is true, the view joins root at once; otherwise root only gives layout
   * parameters.
   */
  @NonNull
  public static ItemDappChainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappChainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDappChainTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_chain_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDappChainTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappChainTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDappChainTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_chain_tag, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_dapp_chain_tag, since the result is cast to this
   * type.
   */
  public static ItemDappChainTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDappChainTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDappChainTagBinding)bind(component, view, R.layout.item_dapp_chain_tag);
  }
}
