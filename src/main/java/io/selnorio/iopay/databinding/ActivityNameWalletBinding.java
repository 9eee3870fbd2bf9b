/*
 * Exposes the Material TextInputLayout and the error TextView of activity_name_wallet. The fields
 * are final and set once by the protected constructor. Static inflate and bind methods reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_name_wallet and
 * cast the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNameWalletBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  @NonNull
  public final TextView mTvError;

  /**
   * Subclasses pass views already located in the layout; the stored references never change
   * afterward.
   */
  protected ActivityNameWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout inputLayout, TextView mTvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.mTvError = mTvError;
  }

  @NonNull
  public static ActivityNameWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot false, root contributes only layout parameters; with
    // true the views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned for this layout id is cast here, so its class must extend this one.
    return (ActivityNameWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_name_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNameWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces an unattached view tree that the caller has to place itself.
    return (ActivityNameWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_name_wallet, null, false, component);
  }

  public static ActivityNameWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a root view inflated from activity_name_wallet so that the cast succeeds.
    return (ActivityNameWalletBinding)bind(component, view, R.layout.activity_name_wallet);
  }
}
