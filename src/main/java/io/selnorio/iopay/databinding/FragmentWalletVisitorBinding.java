/*
 * Holds typed references to the views of the fragment_wallet_visitor layout and to the nested
 * binding of its included add-wallet view, and offers the static ways to inflate that layout or
 * attach to an existing one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_wallet_visitor, and every bind overload ends in the base bind with the same
 * id. The library then builds the concrete subclass, which finds the views and passes them to the
 * protected constructor. The shorter overloads only add DataBindingUtil's default component.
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

public abstract class FragmentWalletVisitorBinding extends ViewDataBinding {
  /**
   * Binding of the included add-wallet layout; that layout's own views are reached through this
   * object, not as direct fields here.
   */
  @NonNull
  public final ViewVisitorAddWalletBinding addWalletBinding;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final View ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View viewMenuRed;

  protected FragmentWalletVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewVisitorAddWalletBinding addWalletBinding, com.youth.banner.Banner banner, View ivSetting, RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, View viewMenuRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWalletBinding = addWalletBinding;
    // Marking the included binding as contained routes any rebind it requests through this
    // binding, so both update in the same pass.
    setContainedBinding(this.addWalletBinding);
    this.banner = banner;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewMenuRed = viewMenuRed;
  }

  @NonNull
  public static FragmentWalletVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the top view.
    return (FragmentWalletVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the top view gets no layout params from a container and is left detached.
    return (FragmentWalletVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_visitor, null, false, component);
  }

  public static FragmentWalletVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view's tags, so the view must
    // have been inflated from fragment_wallet_visitor.
    return (FragmentWalletVisitorBinding)bind(component, view, R.layout.fragment_wallet_visitor);
  }
}
