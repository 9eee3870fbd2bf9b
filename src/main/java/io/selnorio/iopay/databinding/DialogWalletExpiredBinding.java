/*
 * Holds the four views of the dialog_wallet_expired layout: two buttons, a contact view and a
 * recovery tip text. The inflate overloads create the layout from R.layout.dialog_wallet_expired
 * via inflateInternal, and the bind overloads attach to an already inflated tree. Calls without a
 * component fall back to DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking overloads. Every path returns a cast library result, and the subclass supplies
 * the views through the protected constructor.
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

public abstract class DialogWalletExpiredBinding extends ViewDataBinding {
  @NonNull
  public final View btnSendEmail;

  @NonNull
  public final View btnSwitchWallet;

  @NonNull
  public final View tvContactUs;

  @NonNull
  public final TextView tvRecoveryTip;

  /**
   * Parameter order follows the slot indexes 1 to 4 used by the concrete subclass.
   */
  protected DialogWalletExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnSendEmail, View btnSwitchWallet, View tvContactUs, TextView tvRecoveryTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.btnSwitchWallet = btnSwitchWallet;
    this.tvContactUs = tvContactUs;
    this.tvRecoveryTip = tvRecoveryTip;
  }

  @NonNull
  public static DialogWalletExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWalletExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root; when false, root still shapes its layout
    // parameters.
    return (DialogWalletExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_expired, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWalletExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout parameters.
    return (DialogWalletExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_expired, null, false, component);
  }

  public static DialogWalletExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view for R.layout.dialog_wallet_expired. The cast fails
    // if the library returns a binding of another class.
    return (DialogWalletExpiredBinding)bind(component, view, R.layout.dialog_wallet_expired);
  }
}
