/*
 * Gives typed access to ten views of the dialog_copy_mnemonic layout, stored once in final fields
 * by the constructor. The views fall into two parallel sections, each with a copy button, an eye
 * ImageView, a container view and a RecyclerView, plus a close view and a copy-all view. inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind. Both fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class DialogCopyMnemonicBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnCopyAll;

  @NonNull
  public final View btnCopySection1;

  @NonNull
  public final View btnCopySection2;

  /**
   * Typed as ImageView, so callers can swap its drawable directly. The matching container llEye1
   * is only a View.
   */
  @NonNull
  public final ImageView ivEye1;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final View llEye1;

  @NonNull
  public final View llEye2;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class at R.id.rvSection1, and
   * callers attach an adapter and layout manager to it.
   */
  @NonNull
  public final RecyclerView rvSection1;

  @NonNull
  public final RecyclerView rvSection2;

  /**
   * The subclass passes bindings[1] to bindings[10] in this order. The four leading View
   * parameters and the two trailing View-and-RecyclerView pairs are close to each other in type,
   * so a reordering might still compile while wiring views to the wrong fields.
   */
  protected DialogCopyMnemonicBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnClose, View btnCopyAll, View btnCopySection1, View btnCopySection2, ImageView ivEye1, ImageView ivEye2, View llEye1, View llEye2, RecyclerView rvSection1, RecyclerView rvSection2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopyAll = btnCopyAll;
    this.btnCopySection1 = btnCopySection1;
    this.btnCopySection2 = btnCopySection2;
    this.ivEye1 = ivEye1;
    this.ivEye2 = ivEye2;
    this.llEye1 = llEye1;
    this.llEye2 = llEye2;
    this.rvSection1 = rvSection1;
    this.rvSection2 = rvSection2;
  }

  /**
   * attachToRoot decides whether the inflated root joins root or only borrows its layout params.
   */
  @NonNull
  public static DialogCopyMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCopyMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCopyMnemonicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_mnemonic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, the same as the deprecated overload below.
   */
  @NonNull
  public static DialogCopyMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCopyMnemonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCopyMnemonicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_mnemonic, null, false, component);
  }

  /**
   * Binds an existing dialog_copy_mnemonic view tree rather than inflating one.
   */
  public static DialogCopyMnemonicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyMnemonicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCopyMnemonicBinding)bind(component, view, R.layout.dialog_copy_mnemonic);
  }
}
