/*
 * Gives typed access to the category image of the item_dapp_chain layout, built either by
 * inflating the layout or by wrapping one of its views. Each default-component overload forwards
 * to the deprecated overload that calls into ViewDataBinding with R.layout.item_dapp_chain.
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

public abstract class ItemDappChainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCategory;

  /**
   * ivCategory is assigned once, from the view the subclass found.
   */
  protected ItemDappChainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
  }

  /**
   * root may be null; attachToRoot decides whether the new view is added to it at once.
   */
  @NonNull
  public static ItemDappChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDappChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_chain, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the root wait until a container adds the view.
   */
  @NonNull
  public static ItemDappChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDappChainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_chain, null, false, component);
  }

  public static ItemDappChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDappChainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDappChainBinding)bind(component, view, R.layout.item_dapp_chain);
  }
}
