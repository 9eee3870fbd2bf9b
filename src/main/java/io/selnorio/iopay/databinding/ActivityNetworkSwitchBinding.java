/*
 * Gives typed access to the three views with ids in the activity_network_switch layout: ivDelete
 * as a plain View, mEtSearch as an EditText, and recyclerView. Callers get an instance either from
 * inflate, which creates a new view tree from the layout, or from bind, which wraps an existing
 * one. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. The subclass passes the found views to the protected constructor
 * in declaration order, and the constructor stores each one in a final field.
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

public abstract class ActivityNetworkSwitchBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order must match the order in which ActivityNetworkSwitchBindingImpl passes its
   * bindings array entries 1 to 3.
   */
  protected ActivityNetworkSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDelete, EditText mEtSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.mEtSearch = mEtSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout params; when attachToRoot is true, the new tree is also
    // added to it.
    return (ActivityNetworkSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no parent layout params.
    return (ActivityNetworkSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_switch, null, false, component);
  }

  public static ActivityNetworkSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because ViewDataBinding picks the binding class from the layout id.
    return (ActivityNetworkSwitchBinding)bind(component, view, R.layout.activity_network_switch);
  }
}
