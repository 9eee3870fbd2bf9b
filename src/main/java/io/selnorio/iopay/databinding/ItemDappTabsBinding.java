/*
 * Exposes the two child views of the item_dapp_tabs layout as public final fields and offers
 * static factories that create the binding. The inflate overloads hand R.layout.item_dapp_tabs to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding.bind, casting
 * each result to this type. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ItemDappTabsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tabText;

  /**
   * The subclass passes its mapped slots 1 and 2 in this parameter order.
   */
  protected ItemDappTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tabText = tabText;
  }

  @NonNull
  public static ItemDappTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDappTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDappTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDappTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_tabs, null, false, component);
  }

  public static ItemDappTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDappTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes the view's layout is
    // item_dapp_tabs.
    return (ItemDappTabsBinding)bind(component, view, R.layout.item_dapp_tabs);
  }
}
