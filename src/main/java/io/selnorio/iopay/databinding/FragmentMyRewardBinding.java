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
  public final LinearLayout llLineInfo;

  @NonNull
  public final LinearLayout llQuest;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RewardLineView rewardLineView;

  @NonNull
  public final TextView tvApy;

  @NonNull
  public final TextView tvBurnDropReward;

  @NonNull
  public final TextView tvDay14;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvInfoDay;

  @NonNull
  public final TextView tvInfoMonth;

  @NonNull
  public final TextView tvLineBurn;

  @NonNull
  public final TextView tvLineStake;

  @NonNull
  public final TextView tvLineTotal;

  @NonNull
  public final TextView tvStakeReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalReward;

  protected FragmentMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLineInfo, LinearLayout llQuest, SwipeRefreshLayout refreshLayout, RewardLineView rewardLineView, TextView tvApy, TextView tvBurnDropReward, TextView tvDay14, TextView tvDay30, TextView tvDay7, TextView tvInfoDay, TextView tvInfoMonth, TextView tvLineBurn, TextView tvLineStake, TextView tvLineTotal, TextView tvStakeReward, TextView tvTime, TextView tvTotalReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLineInfo = llLineInfo;
    this.llQuest = llQuest;
    this.refreshLayout = refreshLayout;
    this.rewardLineView = rewardLineView;
    this.tvApy = tvApy;
    this.tvBurnDropReward = tvBurnDropReward;
    this.tvDay14 = tvDay14;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvInfoDay = tvInfoDay;
    this.tvInfoMonth = tvInfoMonth;
    this.tvLineBurn = tvLineBurn;
    this.tvLineStake = tvLineStake;
    this.tvLineTotal = tvLineTotal;
    this.tvStakeReward = tvStakeReward;
    this.tvTime = tvTime;
    this.tvTotalReward = tvTotalReward;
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
