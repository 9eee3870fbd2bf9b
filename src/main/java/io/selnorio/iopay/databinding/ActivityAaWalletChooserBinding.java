/*
 * Exposes the two views with ids llCreateAAWallet and llRecoverAAWallet from the
 * activity_aa_wallet_chooser layout as final fields, typed only as View. Instances come either
 * from the static inflate methods, which create the layout, or from bind, which wraps a view that
 * is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. A subclass looks up the
 * views and fills the fields through the protected constructor.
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

public abstract class ActivityAaWalletChooserBinding extends ViewDataBinding {
  @NonNull
  public final View llCreateAAWallet;

  @NonNull
  public final View llRecoverAAWallet;

  /**
   * Both views are stored exactly as the subclass found them, so they must not be null when passed
   * in.
   */
  protected ActivityAaWalletChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, View llCreateAAWallet, View llRecoverAAWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateAAWallet = llCreateAAWallet;
    this.llRecoverAAWallet = llRecoverAAWallet;
  }

  @NonNull
  public static ActivityAaWalletChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAaWalletChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAaWalletChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_aa_wallet_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAaWalletChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAaWalletChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // view hierarchy itself.
    return (ActivityAaWalletChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_aa_wallet_chooser, null, false, component);
  }

  public static ActivityAaWalletChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAaWalletChooserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAaWalletChooserBinding)bind(component, view, R.layout.activity_aa_wallet_chooser);
  }
}
