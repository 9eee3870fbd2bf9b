/*
 * Gives typed access to the seven views with ids in fragment_dapp_hot: a Banner, two RecyclerViews
 * and four plain Views. Static methods inflate the layout or bind to a view already inflated from
 * it. The short overloads pass DataBindingUtil's default component to the deprecated overloads,
 * and those cast the library result to this type. Fields are final and set once by the
 * constructor.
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

/**
 * Abstract; FragmentDappHotBindingImpl provides the views through the protected constructor.
 */
public abstract class FragmentDappHotBinding extends ViewDataBinding {
  /**
   * Typed as the com.youth.banner Banner widget, so the caller can use its API on this field
   * directly.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final View llApprovalChecker;

  @NonNull
  public final View llHot;

  @NonNull
  public final View llRecent;

  /**
   * rvHot and rvRecent are separate RecyclerViews; each needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final View tvMore;

  /**
   * Parameter order follows the Impl's binding slots 1 to 7. The two RecyclerView arguments share
   * a type, so a swap would still compile.
   */
  protected FragmentDappHotBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, View llApprovalChecker, View llHot, View llRecent, RecyclerView rvHot, RecyclerView rvRecent, View tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llApprovalChecker = llApprovalChecker;
    this.llHot = llHot;
    this.llRecent = llRecent;
    this.rvHot = rvHot;
    this.rvRecent = rvRecent;
    this.tvMore = tvMore;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentDappHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDappHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDappHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dapp_hot, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching.
   */
  @NonNull
  public static FragmentDappHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDappHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentDappHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dapp_hot, null, false, component);
  }

  /**
   * Attaches to a view from fragment_dapp_hot using the default component.
   */
  public static FragmentDappHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDappHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDappHotBinding)bind(component, view, R.layout.fragment_dapp_hot);
  }
}
