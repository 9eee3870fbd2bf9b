/*
 * Exposes the four views of the item_network_switch layout. ivCheck and rootLayout are typed only
 * as View, ivLogo is an ImageView and label is a TextView. The inflate overloads create
 * R.layout.item_network_switch, and the bind overloads wrap an existing one. Both delegate to
 * ViewDataBinding and cast the concrete binding to this type. The fields are final and set once.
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

public abstract class ItemNetworkSwitchBinding extends ViewDataBinding {
  @NonNull
  public final View ivCheck;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView label;

  @NonNull
  public final View rootLayout;

  /**
   * Arguments follow slot order 1 to 4. ivCheck and rootLayout are both plain View, so swapping
   * them would still compile.
   */
  protected ItemNetworkSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivCheck, android.widget.ImageView ivLogo, TextView label, View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.label = label;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. If false, root only shapes its layout
    // parameters.
    return (ItemNetworkSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_network_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it stays detached.
    return (ItemNetworkSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_network_switch, null, false, component);
  }

  public static ItemNetworkSwitchBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_network_switch layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNetworkSwitchBinding)bind(component, view, R.layout.item_network_switch);
  }
}
