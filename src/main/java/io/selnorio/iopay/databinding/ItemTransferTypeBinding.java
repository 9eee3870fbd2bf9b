/*
 * Declares the binding for item_transfer_type, exposing its content and value TextViews and its
 * ivIcon ImageView as final fields. Factories either inflate the layout, optionally into a parent,
 * or bind an existing view of it; each passes R.layout.item_transfer_type to ViewDataBinding and
 * casts the result back. The subclass supplies the three views by constructor position, so
 * swapping the two TextView arguments would compile and bind the wrong views.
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

public abstract class ItemTransferTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final TextView value;

  /**
   * The argument order content, ivIcon, value must match the order used by the subclass
   * constructor.
   */
  protected ItemTransferTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, android.widget.ImageView ivIcon, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivIcon = ivIcon;
    this.value = value;
  }

  @NonNull
  public static ItemTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTransferTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transfer_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTransferTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transfer_type, null, false, component);
  }

  public static ItemTransferTypeBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload does the actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferTypeBinding)bind(component, view, R.layout.item_transfer_type);
  }
}
