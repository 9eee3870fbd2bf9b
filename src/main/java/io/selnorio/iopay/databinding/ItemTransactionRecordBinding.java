/*
 * Declares the binding for item_transaction_record; the binding names no child views and keeps no
 * variables. Callers inflate the layout into a parent, with attachToRoot deciding whether it is
 * added there, inflate it standalone, or bind an already inflated view. Each path hands
 * R.layout.item_transaction_record to ViewDataBinding and casts the result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemTransactionRecordBinding extends ViewDataBinding {
  protected ItemTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return (ItemTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_record, null, false, component);
  }

  public static ItemTransactionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (ItemTransactionRecordBinding)bind(component, view, R.layout.item_transaction_record);
  }
}
