/*
 * Declares the typed view handles for the dialog_network_select layout and the static entry points
 * that produce them. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.dialog_network_select. Each bind overload funnels into ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies both views, so callers can read closeImage and getItText only after a
 * factory call has returned a binding.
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

public abstract class DialogNetworkSelectBinding extends ViewDataBinding {
  @NonNull
  public final View closeImage;

  @NonNull
  public final View getItText;

  /**
   * Stores the views the subclass found under the ids closeImage and getItText. _localFieldCount
   * is passed straight to the base class.
   */
  protected DialogNetworkSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeImage, View getItText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.getItText = getItText;
  }

  @NonNull
  public static DialogNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false it stays detached, and
    // a non-null root only supplies its layout params.
    return (DialogNetworkSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_network_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogNetworkSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_network_select, null, false, component);
  }

  public static DialogNetworkSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNetworkSelectBinding)bind(component, view, R.layout.dialog_network_select);
  }
}
