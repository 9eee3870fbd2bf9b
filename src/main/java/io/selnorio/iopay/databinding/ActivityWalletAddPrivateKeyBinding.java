/*
 * Typed view access for the activity_wallet_add_private_key layout, holding four TextViews and a
 * ConstraintLayout stored by the protected constructor. The static methods lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_wallet_add_private_key. The one-argument inflate uses a null parent and
 * attachToRoot false, and gets DataBindingUtil.getDefaultComponent() through the three-argument
 * form.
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

public abstract class ActivityWalletAddPrivateKeyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVerify;

  @NonNull
  public final android.widget.TextView tvPrivate;

  @NonNull
  public final android.widget.TextView tvKeystore;

  @NonNull
  public final android.widget.TextView tvMnemonic;

  /**
   * The only field that is not a TextView. The layout must declare a ConstraintLayout here for the
   * subclass cast to succeed.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAAWallet;

  /**
   * The argument order matches slots 1 to 5 in the subclass, with tvVerify first and clAAWallet
   * last.
   */
  protected ActivityWalletAddPrivateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvVerify, android.widget.TextView tvPrivate, android.widget.TextView tvKeystore, android.widget.TextView tvMnemonic, androidx.constraintlayout.widget.ConstraintLayout clAAWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVerify = tvVerify;
    this.tvPrivate = tvPrivate;
    this.tvKeystore = tvKeystore;
    this.tvMnemonic = tvMnemonic;
    this.clAAWallet = clAAWallet;
  }

  @NonNull
  public static ActivityWalletAddPrivateKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletAddPrivateKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when a root is given.
    return (ActivityWalletAddPrivateKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_add_private_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletAddPrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalletAddPrivateKeyBinding bind(@NonNull View view) {
    // Uses the default component, since no overload takes one.
    return (ActivityWalletAddPrivateKeyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_add_private_key);
  }
}
