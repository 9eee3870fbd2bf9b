package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.selnorio.iopay.token.view.RewardLineView;

import io.selnorio.iopay.R;

public abstract class FragmentMyRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout view12;

  @NonNull
  public final LinearLayout view7;

  @NonNull
  public final SwipeRefreshLayout view0;

  @NonNull
  public final RewardLineView view11;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view10;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view16;

  @NonNull
  public final TextView view15;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view5;

  protected FragmentMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout view12, LinearLayout view7, SwipeRefreshLayout view0, RewardLineView view11, TextView view6, TextView view4, TextView view9, TextView view10, TextView view8, TextView view1, TextView view2, TextView view16, TextView view15, TextView view14, TextView view3, TextView view13, TextView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view12 = view12;
    this.view7 = view7;
    this.view0 = view0;
    this.view11 = view11;
    this.view6 = view6;
    this.view4 = view4;
    this.view9 = view9;
    this.view10 = view10;
    this.view8 = view8;
    this.view1 = view1;
    this.view2 = view2;
    this.view16 = view16;
    this.view15 = view15;
    this.view14 = view14;
    this.view3 = view3;
    this.view13 = view13;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMyRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_reward, null, false, component);
  }

  public static FragmentMyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyRewardBinding)bind(component, view, R.layout.fragment_my_reward);
  }
}
