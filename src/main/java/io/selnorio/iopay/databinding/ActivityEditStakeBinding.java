/*
 * Declares the fields through which callers reach the stake editing layout: two EditText inputs, a
 * CompoundButton, several TextViews and some views typed only as View. Every inflate and bind
 * overload resolves to the data binding library with R.layout.activity_edit_stake and casts its
 * result. The protected constructor fills all ten final fields in parameter order.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityEditStakeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final View llAmount;

  @NonNull
  public final View llBurnDrop;

  /**
   * Typed as CompoundButton, so the checked state and its change listener are available whichever
   * checkable button class the layout uses.
   */
  @NonNull
  public final CompoundButton switchAutoStake;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBurnDrop;

  /**
   * Only View methods are exposed here, so a click listener can be set, but text cannot be set
   * without a cast.
   */
  @NonNull
  public final View tvConfirm;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvVotes;

  /**
   * The ten views arrive by position from the subclass, which casts slots 1 to 10 in this same
   * order.
   */
  protected ActivityEditStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAmount, EditText etDuration, View llAmount, View llBurnDrop, CompoundButton switchAutoStake, TextView tvBalance, TextView tvBurnDrop, View tvConfirm, TextView tvEditTitle, TextView tvVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etDuration = etDuration;
    this.llAmount = llAmount;
    this.llBurnDrop = llBurnDrop;
    this.switchAutoStake = switchAutoStake;
    this.tvBalance = tvBalance;
    this.tvBurnDrop = tvBurnDrop;
    this.tvConfirm = tvConfirm;
    this.tvEditTitle = tvEditTitle;
    this.tvVotes = tvVotes;
  }

  @NonNull
  public static ActivityEditStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_stake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityEditStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_stake, null, false, component);
  }

  public static ActivityEditStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditStakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from an already inflated activity_edit_stake hierarchy rather than
    // inflating a new one.
    return (ActivityEditStakeBinding)bind(component, view, R.layout.activity_edit_stake);
  }
}
