/*
 * Exposes five views of activity_stake as public final fields and provides static inflate and bind
 * factories for that layout. The protected constructor takes flLayout last even though its field
 * is declared first, matching the subclass's slot numbering where flLayout is slot 5. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated forms
 * that accept one.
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

public abstract class ActivityStakeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLayout;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStake;

  @NonNull
  public final View vReward;

  @NonNull
  public final View vStake;

  /**
   * tvReward and tvStake are TextView, vReward and vStake are plain View, and flLayout is a
   * FrameLayout; the subclass must pass them in exactly this order.
   */
  protected ActivityStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReward, TextView tvStake, View vReward, View vStake, android.widget.FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.tvReward = tvReward;
    this.tvStake = tvStake;
    this.vReward = vReward;
    this.vStake = vStake;
  }

  @NonNull
  public static ActivityStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return (ActivityStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake, null, false, component);
  }

  public static ActivityStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_stake, so view must be the root of that layout.
    return (ActivityStakeBinding)bind(component, view, R.layout.activity_stake);
  }
}
