/*
 * Binds the meta-history layout (R.layout.activity_meta_history) to a typed object exposing a
 * RecyclerView, an empty-state view and a SwipeRefreshLayout. Callers create an instance by
 * inflating the layout through an inflate overload, or by wrapping an existing root with bind.
 * Each overload without a component argument supplies DataBindingUtil's default component to a
 * deprecated twin, which calls ViewDataBinding and casts the result to this type.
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
 * Abstract, so every instance comes from ViewDataBinding's lookup for activity_meta_history.
 */
public abstract class ActivityMetaHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View emptyLayout;

  /**
   * Declared with the fully qualified androidx SwipeRefreshLayout, with no import, so
   * refresh-specific calls work directly on this field.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Assigns the three references once; the base class stores the root and tracks the given count
   * of observable local fields.
   */
  protected ActivityMetaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRecyclerView, View emptyLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMetaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMetaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the layout to root; the cast relies on this layout id mapping to
    // this binding class.
    return (ActivityMetaHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_meta_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMetaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent layout
    // params yet.
    return (ActivityMetaHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_meta_history, null, false, component);
  }

  public static ActivityMetaHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing root of activity_meta_history through ViewDataBinding's
    // static bind.
    return (ActivityMetaHistoryBinding)bind(component, view, R.layout.activity_meta_history);
  }
}
