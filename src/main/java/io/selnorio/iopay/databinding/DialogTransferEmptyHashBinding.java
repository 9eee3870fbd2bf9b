/*
 * Exposes the close view and the two RecyclerViews of dialog_transfer_empty_hash, along with the
 * static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those hand
 * R.layout.dialog_transfer_empty_hash to ViewDataBinding, which builds the concrete subclass and
 * fills the fields through the protected constructor.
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

public abstract class DialogTransferEmptyHashBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView rvGas;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * The argument order matches the subclass's casts of bindings[1] to bindings[3].
   */
  protected DialogTransferEmptyHashBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, RecyclerView rvGas, RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGas = rvGas;
    this.rvInfo = rvInfo;
  }

  @NonNull
  public static DialogTransferEmptyHashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferEmptyHashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTransferEmptyHashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transfer_empty_hash, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferEmptyHashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferEmptyHashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return (DialogTransferEmptyHashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transfer_empty_hash, null, false, component);
  }

  public static DialogTransferEmptyHashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferEmptyHashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from R.layout.dialog_transfer_empty_hash.
    return (DialogTransferEmptyHashBinding)bind(component, view, R.layout.dialog_transfer_empty_hash);
  }
}
