/*
 * Gives typed access to eight views of the dialog_copy_private_key layout, stored once in final
 * fields by the constructor. There are two text views with a matching eye ImageView and copy view
 * for each, plus a close view and a copy-all view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogCopyPrivateKeyBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View btnCopy1;

  @NonNull
  public final View btnCopy2;

  @NonNull
  public final View btnCopyAll;

  /**
   * ImageView typing lets callers change the shown drawable without a cast. It pairs by number
   * with tvKey1 and btnCopy1.
   */
  @NonNull
  public final ImageView ivEye1;

  @NonNull
  public final ImageView ivEye2;

  /**
   * Typed as TextView, so its text can be set and read directly.
   */
  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  /**
   * The subclass supplies bindings[1] through bindings[8] in this parameter order. The first four
   * are all plain View, so swapping any of them would compile yet attach the wrong view.
   */
  protected DialogCopyPrivateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnClose, View btnCopy1, View btnCopy2, View btnCopyAll, ImageView ivEye1, ImageView ivEye2, TextView tvKey1, TextView tvKey2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.btnCopyAll = btnCopyAll;
    this.ivEye1 = ivEye1;
    this.ivEye2 = ivEye2;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
  }

  /**
   * With attachToRoot true the root is added to root. With false, root only yields layout params.
   */
  @NonNull
  public static DialogCopyPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCopyPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCopyPrivateKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_private_key, root, attachToRoot, component);
  }

  /**
   * Null parent and no attachment, leaving the root detached for the caller to place.
   */
  @NonNull
  public static DialogCopyPrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCopyPrivateKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCopyPrivateKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_private_key, null, false, component);
  }

  /**
   * Binds an existing dialog_copy_private_key hierarchy instead of inflating one.
   */
  public static DialogCopyPrivateKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyPrivateKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCopyPrivateKeyBinding)bind(component, view, R.layout.dialog_copy_private_key);
  }
}
