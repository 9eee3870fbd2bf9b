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
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyInfo;

  @NonNull
  public final LinearLayout llStakeInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCompound;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEligible;

  @NonNull
  public final TextView tvEligibleCount;

  @NonNull
  public final TextView tvHowBuy;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalVotes;

  @NonNull
  public final TextView tvUnStaking;

  @NonNull
  public final TextView tvWithDraw;

  protected FragmentMyStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWarning, LinearLayout llEmpty, LinearLayout llEmptyInfo, LinearLayout llStakeInfo, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvCompound, TextView tvCreate, TextView tvEligible, TextView tvEligibleCount, TextView tvHowBuy, TextView tvTotalAmount, TextView tvTotalVotes, TextView tvUnStaking, TextView tvWithDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.llEmpty = llEmpty;
    this.llEmptyInfo = llEmptyInfo;
    this.llStakeInfo = llStakeInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCompound = tvCompound;
    this.tvCreate = tvCreate;
    this.tvEligible = tvEligible;
    this.tvEligibleCount = tvEligibleCount;
    this.tvHowBuy = tvHowBuy;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalVotes = tvTotalVotes;
    this.tvUnStaking = tvUnStaking;
    this.tvWithDraw = tvWithDraw;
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
