/*
 * Holds typed references to eight id-bound views of the activity_select_mnemonic_wallet layout and
 * creates or attaches that binding. The inflate overloads build
 * R.layout.activity_select_mnemonic_wallet, while bind wraps an existing tree. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads,
 * which call ViewDataBinding. The constructor only stores the references that the concrete
 * subclass finds.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivitySelectMnemonicWalletBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final View g;

  @NonNull
  public final TextView h;

  /**
   * The parameter order must match the slot order the subclass casts and passes in; all eight
   * references are kept in final fields.
   */
  protected ActivitySelectMnemonicWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, android.widget.ImageView b, View c, View d, View e, RecyclerView f, View g, TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static ActivitySelectMnemonicWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMnemonicWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting succeeds only when this layout id maps to this binding type.
    return (ActivitySelectMnemonicWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_mnemonic_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMnemonicWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMnemonicWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so layout parameters on the root are not resolved against a
    // parent.
    return (ActivitySelectMnemonicWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_mnemonic_wallet, null, false, component);
  }

  public static ActivitySelectMnemonicWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMnemonicWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view and choose this binding class.
    return (ActivitySelectMnemonicWalletBinding)bind(component, view, R.layout.activity_select_mnemonic_wallet);
  }
}
