/*
 * Gives typed access to six views of the activity_add_deposit layout: etAmount as an EditText,
 * tvBalanceError as a plain View and the other four as TextView. The layout is obtained through
 * the static inflate overloads, or attached to an existing root through bind. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). All six fields are final and
 * are set only by the protected constructor, whose arguments a subclass produces by looking up the
 * views.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityAddDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView stakedText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tvBalanceError;

  @NonNull
  public final TextView votesText;

  /**
   * Four parameters share the type TextView, so passing them out of order would compile but fill
   * the wrong fields.
   */
  protected ActivityAddDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText, EditText etAmount, TextView stakedText, TextView titleText, View tvBalanceError, TextView votesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.etAmount = etAmount;
    this.stakedText = stakedText;
    this.titleText = titleText;
    this.tvBalanceError = tvBalanceError;
    this.votesText = votesText;
  }

  @NonNull
  public static ActivityAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach to a view hierarchy itself.
    return (ActivityAddDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_deposit, null, false, component);
  }

  public static ActivityAddDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be an activity_add_deposit root.
    return (ActivityAddDepositBinding)bind(component, view, R.layout.activity_add_deposit);
  }
}
