/*
 * Holds typed handles for the dialog_network_switch layout, namely a close view, a RecyclerView
 * and a title TextView, plus the static factories that build the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_network_switch. Every bind overload
 * ends in ViewDataBinding.bind. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * a caller reaches them only through one of these factories.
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

public abstract class DialogNetworkSwitchBinding extends ViewDataBinding {
  @NonNull
  public final View closeImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes views already cast to RecyclerView and TextView, so if the layout changes
   * either element's type, the failure happens at construction rather than here.
   */
  protected DialogNetworkSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeImage, RecyclerView listView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.listView = listView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNetworkSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_network_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is a detached view tree that
    // the caller must place itself.
    return (DialogNetworkSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_network_switch, null, false, component);
  }

  public static DialogNetworkSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNetworkSwitchBinding)bind(component, view, R.layout.dialog_network_switch);
  }
}
