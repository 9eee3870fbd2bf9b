/*
 * Exposes the three toggle controls of the authentication screen as CompoundButton fields, with
 * static inflate and bind factories for R.layout.activity_authentication. inflate creates the
 * layout through ViewDataBinding.inflateInternal and bind wraps an existing root view; the shorter
 * overloads supply DataBindingUtil's default component. All fields are final and set once by the
 * subclass.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  /**
   * Typed as CompoundButton, so isChecked and setOnCheckedChangeListener work whatever concrete
   * switch class the layout uses.
   */
  @NonNull
  public final CompoundButton biometricsSwitch;

  @NonNull
  public final CompoundButton loginSwitch;

  @NonNull
  public final CompoundButton transferSwitch;

  /**
   * Order is biometrics, login, transfer; the subclass passes slots 1 to 3 in that order.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, CompoundButton biometricsSwitch, CompoundButton loginSwitch, CompoundButton transferSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricsSwitch = biometricsSwitch;
    this.loginSwitch = loginSwitch;
    this.transferSwitch = transferSwitch;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the layout to root only when root is non-null.
    return (ActivityAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the layout unattached with no parent.
    return (ActivityAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; a root from another layout fails the cast.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
