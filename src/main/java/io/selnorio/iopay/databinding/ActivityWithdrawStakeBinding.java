/*
 * Abstract binding for activity_withdraw_stake that exposes five views as public final fields, set
 * once by the subclass constructor from the slots mapBindings found. The static inflate and bind
 * overloads each hand R.layout.activity_withdraw_stake to the library and cast the result. Those
 * without a component argument supply DataBindingUtil's default component. Because the fields are
 * final, a holder can keep them for the life of the binding.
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

public abstract class ActivityWithdrawStakeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so widget-specific calls need a cast, whereas addressInput and
   * myWalletText are TextView for direct text access.
   */
  @NonNull
  public final View addressBookIcon;

  @NonNull
  public final TextView addressInput;

  @NonNull
  public final View confirmText;

  @NonNull
  public final View indexText;

  @NonNull
  public final TextView myWalletText;

  /**
   * Parameter order must match the subclass's slot order, from addressBookIcon at slot 1 through
   * myWalletText at slot 5. The three same-typed View parameters would accept a swap without a
   * compile error.
   */
  protected ActivityWithdrawStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, View addressBookIcon, TextView addressInput, View confirmText, View indexText, TextView myWalletText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookIcon = addressBookIcon;
    this.addressInput = addressInput;
    this.confirmText = confirmText;
    this.indexText = indexText;
    this.myWalletText = myWalletText;
  }

  @NonNull
  public static ActivityWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWithdrawStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_stake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller attaches getRoot() itself.
    return (ActivityWithdrawStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_stake, null, false, component);
  }

  public static ActivityWithdrawStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawStakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawStakeBinding)bind(component, view, R.layout.activity_withdraw_stake);
  }
}
