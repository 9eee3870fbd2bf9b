/*
 * Exposes the LinearLayout, RecyclerView and TextView of the activity_switch_network layout. It
 * creates the binding either by inflating that layout or by binding an existing view. Unlike the
 * sibling bindings here, it has no deprecated overloads: the inflate that takes a component is
 * public and not deprecated, and bind takes only the view.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.selnorio.iopay.R;

public abstract class ActivitySwitchNetworkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAllNetwork;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNetwork;

  @NonNull
  public final android.widget.TextView tvDevelop;

  protected ActivitySwitchNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAllNetwork, androidx.recyclerview.widget.RecyclerView rvNetwork, android.widget.TextView tvDevelop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllNetwork = llAllNetwork;
    this.rvNetwork = rvNetwork;
    this.tvDevelop = tvDevelop;
  }

  @NonNull
  public static ActivitySwitchNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySwitchNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_switch_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the three-argument form, which gives a null parent, no attaching, and the default
    // component.
    return inflate(inflater, null, false);
  }

  public static ActivitySwitchNetworkBinding bind(@NonNull View view) {
    // The default component is looked up directly here, not through a second bind overload.
    return (ActivitySwitchNetworkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_switch_network);
  }
}
