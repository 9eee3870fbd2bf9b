package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.selnorio.iopay.R;

public abstract class FragmentMyStakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView view10;

  @NonNull
  public final LinearLayout view13;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final RecyclerView view12;

  @NonNull
  public final SwipeRefreshLayout view0;

  @NonNull
  public final TextView view11;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view9;

  protected FragmentMyStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView view10, LinearLayout view13, LinearLayout view1, LinearLayout view3, RecyclerView view12, SwipeRefreshLayout view0, TextView view11, TextView view14, TextView view6, TextView view7, TextView view2, TextView view4, TextView view5, TextView view8, TextView view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view10 = view10;
    this.view13 = view13;
    this.view1 = view1;
    this.view3 = view3;
    this.view12 = view12;
    this.view0 = view0;
    this.view11 = view11;
    this.view14 = view14;
    this.view6 = view6;
    this.view7 = view7;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static FragmentMyStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_stake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMyStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_stake, null, false, component);
  }

  public static FragmentMyStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyStakeBinding)bind(component, view, R.layout.fragment_my_stake);
  }
}
