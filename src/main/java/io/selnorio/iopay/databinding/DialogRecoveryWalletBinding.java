/*
 * Abstract binding type for the recovery-wallet dialog layout. It exposes the confirm view and the
 * hours, minutes and seconds text views as public final fields, set once by the constructor. Every
 * static inflate and bind factory reaches ViewDataBinding with R.layout.dialog_recovery_wallet and
 * casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class DialogRecoveryWalletBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  /**
   * A concrete subclass calls this after locating each view; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected DialogRecoveryWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmButton, TextView hoursText, TextView minutesText, TextView secondsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
  }

  @NonNull
  public static DialogRecoveryWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecoveryWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (DialogRecoveryWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recovery_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecoveryWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecoveryWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no layout parameters from a
    // parent.
    return (DialogRecoveryWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recovery_wallet, null, false, component);
  }

  public static DialogRecoveryWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecoveryWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // dialog_recovery_wallet.
    return (DialogRecoveryWalletBinding)bind(component, view, R.layout.dialog_recovery_wallet);
  }
}
