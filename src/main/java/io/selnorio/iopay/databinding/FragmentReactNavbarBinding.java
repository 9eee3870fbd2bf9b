package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;

import io.selnorio.iopay.R;

public abstract class FragmentReactNavbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar view0;

  @NonNull
  public final RelativeLayout view3;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view1;

  protected FragmentReactNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar view0, RelativeLayout view3, TextView view2, TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view0 = view0;
    this.view3 = view3;
    this.view2 = view2;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReactNavbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_react_navbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentReactNavbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_react_navbar, null, false, component);
  }

  public static FragmentReactNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReactNavbarBinding)bind(component, view, R.layout.fragment_react_navbar);
  }
}
