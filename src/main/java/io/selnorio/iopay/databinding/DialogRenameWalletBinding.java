/*
 * Abstract binding type for the rename-wallet dialog layout. It exposes the cancel and confirm
 * text views and the close view as plain View fields, and the name edit, title and type views as
 * TextView fields. Each static inflate and bind method casts what ViewDataBinding returns for
 * R.layout.dialog_rename_wallet to this type. Callers without a binding component use the shorter
 * overloads, which supply DataBindingUtil's default component.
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

public abstract class DialogRenameWalletBinding extends ViewDataBinding {
  @NonNull
  public final View cancelText;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View confirmText;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Takes the six views in the order the concrete subclass extracts them from its slot array; a
   * mismatch in that order would assign views to the wrong fields.
   */
  protected DialogRenameWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelText, View closeButton, View confirmText, TextView nameEdit, TextView titleText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.nameEdit = nameEdit;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @NonNull
  public static DialogRenameWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library creates; attachToRoot decides whether
    // the new view is added to root immediately.
    return (DialogRenameWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is a free-standing view
    // tree.
    return (DialogRenameWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename_wallet, null, false, component);
  }

  public static DialogRenameWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_rename_wallet; the result is cast straight to this type.
    return (DialogRenameWalletBinding)bind(component, view, R.layout.dialog_rename_wallet);
  }
}
