/*
 * Gives typed access to the twelve views of activity_network_node_setting, including four
 * RecyclerViews, an ImageView, two TextViews and several plain views. All are final and set once
 * by the protected constructor. Static factories either inflate the layout or bind an existing
 * view tree by calling ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_network_node_setting. Both paths cast the result to this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityNetworkNodeSettingBinding extends ViewDataBinding {
  @NonNull
  public final View btnSwitch;

  @NonNull
  public final RecyclerView customNodeList;

  @NonNull
  public final View ivEdit;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final RecyclerView nodeList;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvDefault;

  @NonNull
  public final View tvAddNode;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final View tvCustom;

  @NonNull
  public final View tvDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the twelve views in a fixed order, btnSwitch first and tvName last; a caller
   * supplying them out of that order would store views in the wrong fields, because several
   * parameters share the same type. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityNetworkNodeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnSwitch, RecyclerView customNodeList, View ivEdit, android.widget.ImageView ivLogo, RecyclerView nodeList, RecyclerView rvCustom, RecyclerView rvDefault, View tvAddNode, TextView tvChain, View tvCustom, View tvDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.customNodeList = customNodeList;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.nodeList = nodeList;
    this.rvCustom = rvCustom;
    this.rvDefault = rvDefault;
    this.tvAddNode = tvAddNode;
    this.tvChain = tvChain;
    this.tvCustom = tvCustom;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityNetworkNodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root lends only its layout parameters; with true, the
    // inflated views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkNodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding class registered for this layout id extending this type.
    return (ActivityNetworkNodeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_node_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkNodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkNodeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return (ActivityNetworkNodeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_node_setting, null, false, component);
  }

  public static ActivityNetworkNodeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkNodeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_network_node_setting inflation for the cast to
    // hold.
    return (ActivityNetworkNodeSettingBinding)bind(component, view, R.layout.activity_network_node_setting);
  }
}
