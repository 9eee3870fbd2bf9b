/*
 * Holds 15 views of the fragment_my_stake layout, among them a list, a swipe refresh container and
 * several text views, as final fields. It offers static helpers to inflate or bind the layout.
 * Convenience overloads fill in DataBindingUtil's default component and forward to deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_my_stake and cast the result. The
 * fields are assigned once in the protected constructor, so the references stay fixed for the
 * binding's lifetime.
 */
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

  /**
   * llEmpty, llEmptyInfo and llStakeInfo are separate containers, and each one's visibility is set
   * on its own field.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyInfo;

  @NonNull
  public final LinearLayout llStakeInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * btnCompound, btnStake and btnBuy are typed as TextView, so the code that uses them sees only
   * TextView and View methods.
   */
  @NonNull
  public final TextView btnCompound;

  @NonNull
  public final TextView btnStake;

  @NonNull
  public final TextView tvEligible;

  @NonNull
  public final TextView tvBuckets;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalVotes;

  @NonNull
  public final TextView tvPendingUnstaked;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * Each parameter is copied into the field with the same name. The ten TextView parameters sit
   * next to each other, so a subclass must pass views in exactly this order, because a swap would
   * compile and bind the wrong view.
   */
  protected FragmentMyStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWarning, LinearLayout llEmpty, LinearLayout llEmptyInfo, LinearLayout llStakeInfo, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView btnCompound, TextView btnStake, TextView tvEligible, TextView tvBuckets, TextView btnBuy, TextView tvTotalAmount, TextView tvTotalVotes, TextView tvPendingUnstaked, TextView tvWithdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.llEmpty = llEmpty;
    this.llEmptyInfo = llEmptyInfo;
    this.llStakeInfo = llStakeInfo;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.btnCompound = btnCompound;
    this.btnStake = btnStake;
    this.tvEligible = tvEligible;
    this.tvBuckets = tvBuckets;
    this.btnBuy = btnBuy;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalVotes = tvTotalVotes;
    this.tvPendingUnstaked = tvPendingUnstaked;
    this.tvWithdrawAmount = tvWithdrawAmount;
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
    // The cast relies on the binding built for fragment_my_stake being this class or a subclass of
    // it.
    return (FragmentMyStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_stake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStakeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMyStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_stake, null, false, component);
  }

  public static FragmentMyStakeBinding bind(@NonNull View view) {
    // Use this to bind an already inflated fragment_my_stake tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyStakeBinding)bind(component, view, R.layout.fragment_my_stake);
  }
}
