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

public abstract class ViewTabRedDotBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vRedDot;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final View appBarLayout;

  @NonNull
  public final View llEmpty;

  @NonNull
  public final View llSearch;

  @NonNull
  public final View llSuggest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChain;

  @NonNull
  public final RecyclerView recyclerViewSuggest;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final View refreshLayout;

  @NonNull
  public final View shimmerContent;

  @NonNull
  public final View shimmerTokenListBinding;

  @NonNull
  public final View shimmerTokenRankBinding;

  @NonNull
  public final View sortCapView;

  @NonNull
  public final View sortChangeView;

  @NonNull
  public final View sortPriceView;

  @NonNull
  public final View sortVolView;

  @NonNull
  public final View tabLayout;

  @NonNull
  public final View tabs;

  @NonNull
  public final View tvWatchAll;

  protected ViewTabRedDotBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBarLayout, View llEmpty, View llSearch, View llSuggest, RecyclerView recyclerView, RecyclerView recyclerViewChain, RecyclerView recyclerViewSuggest, RecyclerView recyclerViewType, View refreshLayout, View shimmerContent, View shimmerTokenListBinding, View shimmerTokenRankBinding, View sortCapView, View sortChangeView, View sortPriceView, View sortVolView, View tabLayout, View tabs, View tvWatchAll, android.widget.TextView tvTitle, android.view.View vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRedDot = vRedDot;
    this.tvTitle = tvTitle;
    this.appBarLayout = appBarLayout;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llSuggest = llSuggest;
    this.recyclerView = recyclerView;
    this.recyclerViewChain = recyclerViewChain;
    this.recyclerViewSuggest = recyclerViewSuggest;
    this.recyclerViewType = recyclerViewType;
    this.refreshLayout = refreshLayout;
    this.shimmerContent = shimmerContent;
    this.shimmerTokenListBinding = shimmerTokenListBinding;
    this.shimmerTokenRankBinding = shimmerTokenRankBinding;
    this.sortCapView = sortCapView;
    this.sortChangeView = sortChangeView;
    this.sortPriceView = sortPriceView;
    this.sortVolView = sortVolView;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.tvWatchAll = tvWatchAll;
  }

  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTabRedDotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tab_red_dot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewTabRedDotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tab_red_dot, null, false, component);
  }

  public static ViewTabRedDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabRedDotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTabRedDotBinding)bind(component, view, R.layout.view_tab_red_dot);
  }
}
