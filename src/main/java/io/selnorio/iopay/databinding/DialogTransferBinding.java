/*
 * Holds typed references to the thirteen id'd views of dialog_transfer, among them cancel and
 * confirm views, a data RecyclerView and text, and token and NFT image views. It also provides the
 * static factories that inflate or bind that layout. Overloads without a component forward
 * DataBindingUtil's default component, and the casting overloads pass R.layout.dialog_transfer to
 * ViewDataBinding, which constructs the concrete subclass and fills the fields through the
 * protected constructor. The fields are final, so the binding keeps pointing at the views of the
 * tree it was created for.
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

public abstract class DialogTransferBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final View flNftLogo;

  @NonNull
  public final View flToken;

  /**
   * The four logo and network images are typed as ImageView so callers can set drawables directly;
   * the frame and linear containers are plain View.
   */
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivNetwork;

  @NonNull
  public final android.widget.ImageView ivNftLogo;

  @NonNull
  public final android.widget.ImageView ivNftNetwork;

  @NonNull
  public final View llHead;

  @NonNull
  public final View llMassage;

  @NonNull
  public final TextView symbolText;

  /**
   * The argument order must match the subclass's casts of bindings[1] through bindings[13].
   */
  protected DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelButton, View confirmButton, RecyclerView dataList, TextView dataText, View flNftLogo, View flToken, android.widget.ImageView ivLogo, android.widget.ImageView ivNetwork, android.widget.ImageView ivNftLogo, android.widget.ImageView ivNftNetwork, View llHead, View llMassage, TextView symbolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dataList = dataList;
    this.dataText = dataText;
    this.flNftLogo = flNftLogo;
    this.flToken = flToken;
    this.ivLogo = ivLogo;
    this.ivNetwork = ivNetwork;
    this.ivNftLogo = ivNftLogo;
    this.ivNftNetwork = ivNftNetwork;
    this.llHead = llHead;
    this.llMassage = llMassage;
    this.symbolText = symbolText;
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return (DialogTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transfer, null, false, component);
  }

  public static DialogTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.dialog_transfer.
    return (DialogTransferBinding)bind(component, view, R.layout.dialog_transfer);
  }
}
