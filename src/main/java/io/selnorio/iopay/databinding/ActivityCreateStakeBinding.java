/*
 * Names the eighteen views of activity_create_stake as final fields, typed as two EditTexts, a
 * CompoundButton, two ImageViews, four TextViews and nine plain Views, and offers static factories
 * that inflate the layout or bind a view already inflated from it. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in the base bind, each with
 * R.layout.activity_create_stake, and the result is cast to this class.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityCreateStakeBinding extends ViewDataBinding {
  @NonNull
  public final View btnMax;

  @NonNull
  public final View btnSubmit;

  /**
   * Typed as EditText, so the entered text can be read and changed directly through this field.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final ImageView existRadioImg;

  @NonNull
  public final View llExistStake;

  @NonNull
  public final View llLayoutExist;

  @NonNull
  public final View llLayoutNew;

  @NonNull
  public final View llNewStake;

  @NonNull
  public final ImageView newStakeRadioImg;

  @NonNull
  public final View selectDelegate;

  /**
   * CompoundButton gives access to the checked state and a change listener without knowing the
   * exact switch class used in the layout.
   */
  @NonNull
  public final CompoundButton swAutoRenew;

  /**
   * This one is a TextView whose text can be set, while tvDelegateError and tvDurationError below
   * are plain Views, so only their visibility and similar View state are reachable.
   */
  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDelegate;

  @NonNull
  public final View tvDelegateError;

  @NonNull
  public final View tvDurationError;

  @NonNull
  public final TextView tvSelectExistingBucket;

  /**
   * Assigns the eighteen views in declaration order; the subclass passes them from slots 1 to 18
   * of its id map, so this signature and that map must change together.
   */
  protected ActivityCreateStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnMax, View btnSubmit, EditText etAmount, EditText etDuration, ImageView existRadioImg, View llExistStake, View llLayoutExist, View llLayoutNew, View llNewStake, ImageView newStakeRadioImg, View selectDelegate, CompoundButton swAutoRenew, TextView tvAmountError, TextView tvBalance, TextView tvDelegate, View tvDelegateError, View tvDurationError, TextView tvSelectExistingBucket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMax = btnMax;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etDuration = etDuration;
    this.existRadioImg = existRadioImg;
    this.llExistStake = llExistStake;
    this.llLayoutExist = llLayoutExist;
    this.llLayoutNew = llLayoutNew;
    this.llNewStake = llNewStake;
    this.newStakeRadioImg = newStakeRadioImg;
    this.selectDelegate = selectDelegate;
    this.swAutoRenew = swAutoRenew;
    this.tvAmountError = tvAmountError;
    this.tvBalance = tvBalance;
    this.tvDelegate = tvDelegate;
    this.tvDelegateError = tvDelegateError;
    this.tvDurationError = tvDurationError;
    this.tvSelectExistingBucket = tvSelectExistingBucket;
  }

  @NonNull
  public static ActivityCreateStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_stake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return (ActivityCreateStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_stake, null, false, component);
  }

  public static ActivityCreateStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateStakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from activity_create_stake.
    return (ActivityCreateStakeBinding)bind(component, view, R.layout.activity_create_stake);
  }
}
