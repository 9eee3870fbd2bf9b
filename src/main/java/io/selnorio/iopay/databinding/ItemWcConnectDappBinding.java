package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemWcConnectDappBinding extends ViewDataBinding {
  protected ItemWcConnectDappBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWcConnectDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wc_connect_dapp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemWcConnectDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wc_connect_dapp, null, false, component);
  }

  public static ItemWcConnectDappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWcConnectDappBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWcConnectDappBinding)bind(component, view, R.layout.item_wc_connect_dapp);
  }
}
