/*
 * Holds the icon, the name text and the chain tag view of the item_dapp_hot layout, and offers
 * factories that inflate the layout or bind an existing view of it. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The others call ViewDataBinding
 * with R.layout.item_dapp_hot and cast the result to this type.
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

public abstract class ItemDappHotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as DAppChainTagView rather than a plain view, so that class's own methods are available
   * through this field.
   */
  @NonNull
  public final io.selnorio.iopay.dapp.widget.DAppChainTagView tagsView;

  protected ItemDappHotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, TextView nameText, io.selnorio.iopay.dapp.widget.DAppChainTagView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.nameText = nameText;
    this.tagsView = tagsView;
  }

  /**
   * attachToRoot true adds the view to root immediately; false leaves root to supply only layout
   * parameters.
   */
  @NonNull
  public static ItemDappHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDappHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDappHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDappHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_hot, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dapp_hot.
   */
  public static ItemDappHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDappHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDappHotBinding)bind(component, view, R.layout.item_dapp_hot);
  }
}
