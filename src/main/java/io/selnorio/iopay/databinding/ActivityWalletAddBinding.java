/*
 * Typed handle on the activity_wallet_add layout, exposing five views that are all typed as plain
 * View. Callers create it through the inflate overloads, which finish in
 * ViewDataBinding.inflateInternal with R.layout.activity_wallet_add, or attach it to an existing
 * view through bind. The shorter overloads supply DataBindingUtil.getDefaultComponent() and a
 * null, unattached parent. The subclass finds the views and hands them to the protected
 * constructor in a fixed order.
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

public abstract class ActivityWalletAddBinding extends ViewDataBinding {
  @NonNull
  public final View aaWalletButton;

  @NonNull
  public final View createWalletButton;

  @NonNull
  public final View importWalletButton;

  @NonNull
  public final View privateKeyButton;

  @NonNull
  public final View watchAddressButton;

  /**
   * The arguments arrive in the order of the subclass's slot indices 1 to 5.
   */
  protected ActivityWalletAddBinding(Object _bindingComponent, View _root, int _localFieldCount, View aaWalletButton, View createWalletButton, View importWalletButton, View privateKeyButton, View watchAddressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaWalletButton = aaWalletButton;
    this.createWalletButton = createWalletButton;
    this.importWalletButton = importWalletButton;
    this.privateKeyButton = privateKeyButton;
    this.watchAddressButton = watchAddressButton;
  }

  @NonNull
  public static ActivityWalletAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to inflateInternal as the binding component for the new binding, and
    // null is allowed.
    return (ActivityWalletAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns the root unattached.
    return (ActivityWalletAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_add, null, false, component);
  }

  public static ActivityWalletAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ActivityWalletAddBinding)bind(component, view, R.layout.activity_wallet_add);
  }
}
