/*
 * Exposes the four views with ids in fragment_dapp_category as typed final fields: emptyLayout,
 * llChain and two RecyclerViews. Static inflate and bind methods create or attach a binding for
 * that layout. The two-argument and three-argument inflate overloads and bind(View) all forward to
 * the deprecated overloads with DataBindingUtil's default component. Those overloads cast the
 * library's result to this type.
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
 * Abstract; the views arrive from FragmentDappCategoryBindingImpl through the protected
 * constructor.
 */
public abstract class FragmentDappCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View llChain;

  /**
   * recyclerView and recyclerViewCategory are separate RecyclerViews; each needs its own adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  /**
   * Argument order matches the Impl's slots 1 to 4. The two RecyclerView parameters have the same
   * type, so swapping them compiles but binds the wrong views.
   */
  protected FragmentDappCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyLayout, View llChain, RecyclerView recyclerView, RecyclerView recyclerViewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llChain = llChain;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentDappCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDappCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDappCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dapp_category, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so layout parameters are not taken from any container.
   */
  @NonNull
  public static FragmentDappCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDappCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentDappCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dapp_category, null, false, component);
  }

  /**
   * The view must come from fragment_dapp_category, since the layout id passed on is fixed.
   */
  public static FragmentDappCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDappCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDappCategoryBinding)bind(component, view, R.layout.fragment_dapp_category);
  }
}
