/*
 * Abstract holder for the views of the sign-message dialog, exposing eleven of them as final
 * public fields set once by the constructor. Callers get an instance through the static inflate or
 * bind methods, which go through ViewDataBinding or DataBindingUtil with
 * R.layout.dialog_sign_message and return the binding cast to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSignMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView appUrlText;

  /**
   * Buttons and rows are typed as plain View, so a caller that needs a subclass method must cast
   * them itself.
   */
  @NonNull
  public final View cancelButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final android.widget.ImageView ivAppLogo;

  @NonNull
  public final View ivDown;

  @NonNull
  public final View ivDownData;

  @NonNull
  public final android.widget.ImageView ivNetwork;

  @NonNull
  public final View llMassage;

  @NonNull
  public final View llRawMassage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * DialogSignMessageBindingImpl passes 0.
   */
  protected DialogSignMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appUrlText, View cancelButton, View confirmButton, android.widget.ImageView ivAppLogo, View ivDown, View ivDownData, android.widget.ImageView ivNetwork, View llMassage, View llRawMassage, RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUrlText = appUrlText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ivAppLogo = ivAppLogo;
    this.ivDown = ivDown;
    this.ivDownData = ivDownData;
    this.ivNetwork = ivNetwork;
    this.llMassage = llMassage;
    this.llRawMassage = llRawMassage;
    this.recyclerView = recyclerView;
    this.tvData = tvData;
  }

  @NonNull
  public static DialogSignMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout parameters are not
    // resolved against a container.
    return (DialogSignMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_message, null, false, component);
  }

  public static DialogSignMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the dialog_sign_message
    // layout.
    return (DialogSignMessageBinding)bind(component, view, R.layout.dialog_sign_message);
  }
}
