/*
 * Exposes the two controls and the RecyclerView of the dialog_edit_gas_1559 layout and provides
 * factory methods for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, with or without a parent, and the bind overloads attach to a
 * view already inflated. All of them cast the library's result to this class and fill in
 * DataBindingUtil's default component when none is given.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class DialogEditGas1559Binding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final View confirmButton;

  /**
   * Typed as RecyclerView, so an adapter and layout manager can be set on it directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogEditGas1559Binding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, View confirmButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogEditGas1559Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditGas1559Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditGas1559Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_gas_1559, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditGas1559Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditGas1559Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (DialogEditGas1559Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_gas_1559, null, false, component);
  }

  public static DialogEditGas1559Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditGas1559Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditGas1559Binding)bind(component, view, R.layout.dialog_edit_gas_1559);
  }
}
