/*
 * Binds the dialog_home_network_error layout and exposes two plain View fields, btnCancel and
 * btnConfirm, for click handling. The constructor stores both once, and a concrete subclass finds
 * them in the inflated tree. Instances come from the inflate overloads, which create the views
 * from the layout resource, or from bind on a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil's default on to the ones that take one.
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

public abstract class DialogHomeNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  /**
   * The two views arrive in this order and are stored as given.
   */
  protected DialogHomeNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogHomeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only gives
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for this layout id.
    return (DialogHomeNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is detached and gets no container layout parameters.
    return (DialogHomeNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_network_error, null, false, component);
  }

  /**
   * view must be the root of a dialog_home_network_error tree for the cast to succeed.
   */
  public static DialogHomeNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeNetworkErrorBinding)bind(component, view, R.layout.dialog_home_network_error);
  }
}
