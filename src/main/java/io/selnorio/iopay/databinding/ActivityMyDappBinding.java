/*
 * Exposes the RecyclerView and search EditText of activity_my_dapp as final, non-null fields. The
 * static factories either inflate that layout or bind an existing view. They route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_my_dapp and cast
 * the result. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() on.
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

public abstract class ActivityMyDappBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Called by subclasses with views already found in the inflated tree; the final fields cannot
   * change afterward.
   */
  protected ActivityMyDappBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static ActivityMyDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a given root only supplies layout parameters; with true the views
    // are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding class registered for activity_my_dapp extending this type.
    return (ActivityMyDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_dapp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; adding the root to the screen is left to the caller.
    return (ActivityMyDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_dapp, null, false, component);
  }

  public static ActivityMyDappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDappBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view that is the root of an activity_my_dapp inflation, otherwise the cast
    // cannot hold.
    return (ActivityMyDappBinding)bind(component, view, R.layout.activity_my_dapp);
  }
}
