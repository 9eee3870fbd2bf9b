/*
 * Holds typed references to six views of the dialog_connect_wallet layout in final fields that the
 * constructor assigns once. It offers the same entry points as the other dialog bindings. inflate
 * ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass decides which layout view goes into which
 * field through the order in which it passes them.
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

public abstract class DialogConnectWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  /**
   * Arguments arrive in slot order 1 to 6 from the subclass: two ImageView parameters first, then
   * two plain views, then two TextViews. The layout must hold those types at the matching ids, or
   * the subclass's casts throw.
   */
  protected DialogConnectWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView a, android.widget.ImageView b, View c, View d, TextView e, TextView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  /**
   * If attachToRoot is true, the inflated root is added to root. Otherwise root only contributes
   * layout params.
   */
  @NonNull
  public static DialogConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogConnectWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connect_wallet, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: null root and no attachment.
   */
  @NonNull
  public static DialogConnectWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogConnectWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connect_wallet, null, false, component);
  }

  /**
   * Binds an existing dialog_connect_wallet hierarchy instead of inflating a new one.
   */
  public static DialogConnectWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConnectWalletBinding)bind(component, view, R.layout.dialog_connect_wallet);
  }
}
