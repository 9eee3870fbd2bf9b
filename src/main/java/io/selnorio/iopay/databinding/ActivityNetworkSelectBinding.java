/*
 * Gives typed access to the views of the activity_network_select layout, a search EditText and a
 * RecyclerView, so callers do not have to look them up by id. An instance comes from one of the
 * static inflate methods, which build a new view tree from the layout, or from bind, which wraps a
 * tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both routes end in the same
 * ViewDataBinding call. ActivityNetworkSelectBindingImpl fills the final fields once, through the
 * protected constructor.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityNetworkSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding. The two views arrive already found and cast by the
   * subclass, and they never change after construction.
   */
  protected ActivityNetworkSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. The cast holds only because
    // inflateInternal builds the binding class registered for this layout id.
    return (ActivityNetworkSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and no parent
    // layout params are applied to it.
    return (ActivityNetworkSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_select, null, false, component);
  }

  public static ActivityNetworkSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view that is already
    // inflated.
    return (ActivityNetworkSelectBinding)bind(component, view, R.layout.activity_network_select);
  }
}
