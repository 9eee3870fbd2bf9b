/*
 * Holds typed references to twelve views of activity_stake_detail, plus static factories that
 * inflate that layout or bind to an existing tree of it. Seven fields are TextView, ivLogo is an
 * ImageView, flLayout is a FrameLayout and three are plain View, so only the typed ones allow text
 * or image calls without a cast. Constructor parameters follow the subclass's slot order, which
 * puts flLayout last even though its field is declared first. The short factory overloads supply
 * DataBindingUtil's default component.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityStakeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLayout;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View llBurnDrop;

  @NonNull
  public final View llNftTips;

  @NonNull
  public final View tvAction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutoStake;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVotes;

  /**
   * The subclass supplies these in slot order 1 to 12; swapping two adjacent TextView or View
   * parameters would not cause a compile error, so any change here must be mirrored there.
   */
  protected ActivityStakeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, View llBurnDrop, View llNftTips, View tvAction, TextView tvAmount, TextView tvAutoStake, TextView tvCandidateName, TextView tvDuration, TextView tvIndex, TextView tvStatus, TextView tvVotes, android.widget.FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivLogo = ivLogo;
    this.llBurnDrop = llBurnDrop;
    this.llNftTips = llNftTips;
    this.tvAction = tvAction;
    this.tvAmount = tvAmount;
    this.tvAutoStake = tvAutoStake;
    this.tvCandidateName = tvCandidateName;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvStatus = tvStatus;
    this.tvVotes = tvVotes;
  }

  @NonNull
  public static ActivityStakeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (ActivityStakeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters.
    return (ActivityStakeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake_detail, null, false, component);
  }

  public static ActivityStakeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStakeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the ID of activity_stake_detail, so view must be the root of that layout.
    return (ActivityStakeDetailBinding)bind(component, view, R.layout.activity_stake_detail);
  }
}
