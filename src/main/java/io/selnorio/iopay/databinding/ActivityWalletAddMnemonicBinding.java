/*
 * Exposes two views of the activity_wallet_add_mnemonic layout, a LinearLayout and a TextView,
 * through final fields set by the protected constructor. The static inflate and bind methods all
 * finish in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_wallet_add_mnemonic. The shorter forms default to a null, unattached parent
 * and DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityWalletAddMnemonicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mSelectorCreateWallet;

  @NonNull
  public final android.widget.TextView tvImport;

  /**
   * The subclass passes slot 1, then slot 2, of its bindings array.
   */
  protected ActivityWalletAddMnemonicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mSelectorCreateWallet, android.widget.TextView tvImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSelectorCreateWallet = mSelectorCreateWallet;
    this.tvImport = tvImport;
  }

  @NonNull
  public static ActivityWalletAddMnemonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletAddMnemonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWalletAddMnemonicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_add_mnemonic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletAddMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the three-argument form, which supplies the default component.
    return inflate(inflater, null, false);
  }

  public static ActivityWalletAddMnemonicBinding bind(@NonNull View view) {
    // No overload here takes a component, so the default component is always used.
    return (ActivityWalletAddMnemonicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_add_mnemonic);
  }
}
