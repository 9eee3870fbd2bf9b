/*
 * Holds the two views of activity_dapp_auth, a plain View and a RecyclerView. Its static factories
 * inflate the layout or bind a view already inflated from it, each ending in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_dapp_auth and casting
 * the result to this class.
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

public abstract class ActivityDappAuthBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can change it only through View methods such as setVisibility.
   */
  @NonNull
  public final View noHistory;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityDappAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, View noHistory, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noHistory = noHistory;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDappAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; pass attachToRoot false to use root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDappAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDappAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dapp_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDappAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDappAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the view is returned on its own.
    return (ActivityDappAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dapp_auth, null, false, component);
  }

  public static ActivityDappAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDappAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout with the given component and casts the
    // result.
    return (ActivityDappAuthBinding)bind(component, view, R.layout.activity_dapp_auth);
  }
}
