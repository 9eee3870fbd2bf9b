/*
 * Exposes an EditText, a RecyclerView and a SwipeRefreshLayout from activity_delegate as final
 * fields. Its static factories inflate that layout or bind a view already inflated from it. All
 * overloads pass R.layout.activity_delegate to ViewDataBinding.inflateInternal or the base bind
 * and cast the result to this class.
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

public abstract class ActivityDelegateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout lets callers set a refresh listener and stop the spinner with
   * setRefreshing(false).
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Stores the three views as given; the subclass passes them in the order of its id map.
   */
  protected ActivityDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDelegateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view is returned standalone.
    return (ActivityDelegateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delegate, null, false, component);
  }

  public static ActivityDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_delegate with the supplied component and casts
    // the result.
    return (ActivityDelegateBinding)bind(component, view, R.layout.activity_delegate);
  }
}
