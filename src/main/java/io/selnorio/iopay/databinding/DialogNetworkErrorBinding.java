/*
 * Gives typed access to five views of the dialog_network_error layout: closeButton and retryButton
 * as plain Views, contentText and titleText as TextViews, and ivIcon as an ImageView. Static
 * factories inflate the layout or bind an existing tree through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_network_error and cast the result to this class. They
 * use DataBindingUtil.getDefaultComponent() when no component is given. All five fields are final
 * and set only in the protected constructor, which DialogNetworkErrorBindingImpl calls with slots
 * 1 to 5 in parameter order.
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

public abstract class DialogNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final View retryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the alphabetical order of the ids, which is also the slot order 1 to 5 in
   * DialogNetworkErrorBindingImpl.
   */
  protected DialogNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, TextView contentText, android.widget.ImageView ivIcon, View retryButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.ivIcon = ivIcon;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_network_error, null, false, component);
  }

  public static DialogNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNetworkErrorBinding)bind(component, view, R.layout.dialog_network_error);
  }
}
