/*
 * Gives typed access to the five views with ids in the activity_nft_search layout. etSearch is a
 * TextView, ivBack, ivClear and llEmpty are plain Views, and rvTokens is a RecyclerView. Callers
 * obtain an instance through inflate, which creates the view tree from the layout, or through
 * bind, which wraps an existing tree. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated form. ActivityNftSearchBindingImpl
 * supplies all five views in one constructor call, and they stay fixed afterwards.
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

public abstract class ActivityNftSearchBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so EditText-only methods require a cast.
   */
  @NonNull
  public final TextView etSearch;

  /**
   * ivBack, ivClear and llEmpty are held as View, which exposes only View methods such as
   * visibility and click listeners.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivClear;

  @NonNull
  public final View llEmpty;

  @NonNull
  public final RecyclerView rvTokens;

  /**
   * Parameter order matches slots 1 to 5 of the bindings array built by
   * ActivityNftSearchBindingImpl.
   */
  protected ActivityNftSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etSearch, View ivBack, View ivClear, View llEmpty, RecyclerView rvTokens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llEmpty = llEmpty;
    this.rvTokens = rvTokens;
  }

  @NonNull
  public static ActivityNftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. The cast holds because the binding
    // class is picked by layout id.
    return (ActivityNftSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a standalone root view without parent layout params.
    return (ActivityNftSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_search, null, false, component);
  }

  public static ActivityNftSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_nft_search, selecting the class by layout id.
    return (ActivityNftSearchBinding)bind(component, view, R.layout.activity_nft_search);
  }
}
