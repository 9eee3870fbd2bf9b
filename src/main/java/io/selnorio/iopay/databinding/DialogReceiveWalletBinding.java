/*
 * Holds typed handles for the dialog_receive_wallet layout, namely an address TextView and close
 * and copy views, plus the static factories that build the binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.dialog_receive_wallet, and the bind overloads call
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is substituted when no component is
 * passed. The protected constructor sets the three fields once, and they never change afterward.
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

public abstract class DialogReceiveWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View copyButton;

  /**
   * The views arrive already located. Only addressText is typed beyond View, so text can be set on
   * it without a cast.
   */
  protected DialogReceiveWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, View closeButton, View copyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
  }

  @NonNull
  public static DialogReceiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root is used only for layout
    // params.
    return (DialogReceiveWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogReceiveWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_wallet, null, false, component);
  }

  public static DialogReceiveWalletBinding bind(@NonNull View view) {
    // Wraps an existing dialog_receive_wallet root rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveWalletBinding)bind(component, view, R.layout.dialog_receive_wallet);
  }
}
