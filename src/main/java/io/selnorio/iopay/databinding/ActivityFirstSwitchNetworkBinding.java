/*
 * Exposes the enterWallet view, the RecyclerView and the SwipeRefreshLayout of
 * activity_first_switch_network as final fields. It builds the binding either by inflating that
 * layout or by binding a view already built from it. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which ask ViewDataBinding for
 * the binding tied to R.layout.activity_first_switch_network and cast it.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityFirstSwitchNetworkBinding extends ViewDataBinding {
  @NonNull
  public final View enterWallet;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Referenced by its full class name; it holds the SwipeRefreshLayout whose id is
   * R.id.refreshLayout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * The three view arguments arrive in the order the subclass takes them from its bindings array,
   * slots 1 to 3.
   */
  protected ActivityFirstSwitchNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, View enterWallet, RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterWallet = enterWallet;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityFirstSwitchNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstSwitchNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root, if
    // given, is used only for layout parameters.
    return (ActivityFirstSwitchNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_switch_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstSwitchNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstSwitchNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFirstSwitchNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_switch_network, null, false, component);
  }

  public static ActivityFirstSwitchNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSwitchNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstSwitchNetworkBinding)bind(component, view, R.layout.activity_first_switch_network);
  }
}
