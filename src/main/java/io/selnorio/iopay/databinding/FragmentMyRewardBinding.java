/*
 * Holds 17 views of the fragment_my_reward layout as final fields, including a RewardLineView
 * chart and a swipe refresh container, and provides static helpers to create the binding. The
 * helpers without a component argument supply DataBindingUtil's default component and pass through
 * to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_reward and cast the result. Fields are set only in the protected
 * constructor, so a subclass must supply each one when it is built.
 */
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
  public final LinearLayout noRewardNotice;

  /**
   * In this class refreshLayout is an AndroidX SwipeRefreshLayout, while FragmentGiftBinding's
   * field with the same name is a SmartRefreshLayout. Refresh code written against one type
   * therefore cannot be used on the other unchanged.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rewardChart uses the app's RewardLineView type, so chart calls are made on that class rather
   * than on a platform widget.
   */
  @NonNull
  public final RewardLineView rewardChart;

  @NonNull
  public final TextView tvApy;

  @NonNull
  public final TextView tvBurnDropReward;

  @NonNull
  public final TextView tvFourteenDays;

  @NonNull
  public final TextView tvThirtyDays;

  @NonNull
  public final TextView tvSevenDays;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvInfoBurnDropReward;

  @NonNull
  public final TextView tvInfoStakingReward;

  @NonNull
  public final TextView tvInfoTotalReward;

  @NonNull
  public final TextView tvHermesReward;

  @NonNull
  public final TextView tvInfoDate;

  @NonNull
  public final TextView tvTotalReward;

  /**
   * Thirteen TextView parameters follow each other, and they are not in day order: tvFourteenDays
   * comes before tvThirtyDays, then tvSevenDays. A subclass must match views to these parameters
   * by name and position, because the types cannot catch a mix-up.
   */
  protected FragmentMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLineInfo, LinearLayout noRewardNotice, SwipeRefreshLayout refreshLayout, RewardLineView rewardChart, TextView tvApy, TextView tvBurnDropReward, TextView tvFourteenDays, TextView tvThirtyDays, TextView tvSevenDays, TextView tvDaily, TextView tvTotal, TextView tvInfoBurnDropReward, TextView tvInfoStakingReward, TextView tvInfoTotalReward, TextView tvHermesReward, TextView tvInfoDate, TextView tvTotalReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLineInfo = llLineInfo;
    this.noRewardNotice = noRewardNotice;
    this.refreshLayout = refreshLayout;
    this.rewardChart = rewardChart;
    this.tvApy = tvApy;
    this.tvBurnDropReward = tvBurnDropReward;
    this.tvFourteenDays = tvFourteenDays;
    this.tvThirtyDays = tvThirtyDays;
    this.tvSevenDays = tvSevenDays;
    this.tvDaily = tvDaily;
    this.tvTotal = tvTotal;
    this.tvInfoBurnDropReward = tvInfoBurnDropReward;
    this.tvInfoStakingReward = tvInfoStakingReward;
    this.tvInfoTotalReward = tvInfoTotalReward;
    this.tvHermesReward = tvHermesReward;
    this.tvInfoDate = tvInfoDate;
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
    // The cast assumes that the binding built for fragment_my_reward is this class or one of its
    // subclasses.
    return (FragmentMyRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, so the caller must add the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMyRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_reward, null, false, component);
  }

  public static FragmentMyRewardBinding bind(@NonNull View view) {
    // Use this to bind a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyRewardBinding)bind(component, view, R.layout.fragment_my_reward);
  }
}
