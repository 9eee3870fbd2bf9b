package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemMultiWebBinding extends ViewDataBinding {
  protected ItemMultiWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMultiWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMultiWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_web, null, false, component);
  }

  public static ItemMultiWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultiWebBinding)bind(component, view, R.layout.item_multi_web);
  }
}
