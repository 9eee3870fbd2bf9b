/*
 * Gives code typed access to the single RecyclerView in the dialog_authorized_network layout. The
 * inflate overloads build the tree and the bind overloads wrap an existing one. Each short
 * overload adds the default component and passes the call to a longer form that names the layout
 * id.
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
 * Abstract; the concrete subclass finds the RecyclerView and passes it in.
 */
public abstract class DialogAuthorizedNetworkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the local field count on to ViewDataBinding.
   */
  protected DialogAuthorizedNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component; if attachToRoot is false, the parent only lends layout parameters.
   */
  @NonNull
  public static DialogAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only three-argument path to inflateInternal; the component may be null.
   */
  @Deprecated
  @NonNull
  public static DialogAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAuthorizedNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_authorized_network, root, attachToRoot, component);
  }

  /**
   * No parent, so the root is returned unattached.
   */
  @NonNull
  public static DialogAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DialogAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAuthorizedNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_authorized_network, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_authorized_network.
   */
  public static DialogAuthorizedNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result for this layout id to this type.
   */
  @Deprecated
  public static DialogAuthorizedNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorizedNetworkBinding)bind(component, view, R.layout.dialog_authorized_network);
  }
}
