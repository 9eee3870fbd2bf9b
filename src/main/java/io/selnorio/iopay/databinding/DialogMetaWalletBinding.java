/*
 * Gives typed access to the btnClose and tvAddress TextViews of the dialog_meta_wallet layout and
 * provides static factories that inflate or bind it. Every factory delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_meta_wallet and
 * casts the result to this class. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is passed. The two fields are set once in the protected constructor, which
 * DialogMetaWalletBindingImpl calls with btnClose first even though its id table numbers tvAddress
 * first.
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

public abstract class DialogMetaWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvAddress;

  /**
   * Parameter order is btnClose then tvAddress, independent of the slot numbers a subclass uses.
   */
  protected DialogMetaWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static DialogMetaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMetaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMetaWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meta_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMetaWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMetaWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMetaWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meta_wallet, null, false, component);
  }

  public static DialogMetaWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMetaWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMetaWalletBinding)bind(component, view, R.layout.dialog_meta_wallet);
  }
}
