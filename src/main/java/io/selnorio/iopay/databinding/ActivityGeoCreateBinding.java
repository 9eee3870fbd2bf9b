/*
 * Gives typed handles to two views of activity_geo_create, tvConnect as a plain View and tvMessage
 * as a TextView, and offers the usual inflate and bind entry points for that layout. The entry
 * points without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions. Those versions obtain the binding for R.layout.activity_geo_create from
 * ViewDataBinding and cast it to this type.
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

import io.selnorio.iopay.R;

public abstract class ActivityGeoCreateBinding extends ViewDataBinding {
  /**
   * Typed only as View, so text or other subtype calls need a cast first.
   */
  @NonNull
  public final View tvConnect;

  @NonNull
  public final TextView tvMessage;

  protected ActivityGeoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, View tvConnect, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnect = tvConnect;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityGeoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back unattached.
    return (ActivityGeoCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_geo_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeoCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGeoCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_geo_create, null, false, component);
  }

  public static ActivityGeoCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeoCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier from this layout instead of creating one.
    return (ActivityGeoCreateBinding)bind(component, view, R.layout.activity_geo_create);
  }
}
