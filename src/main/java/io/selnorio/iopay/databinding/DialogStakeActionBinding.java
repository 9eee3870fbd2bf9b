/*
 * Abstract holder for the stake-action dialog's close control and list, set once by the
 * constructor. Static inflate methods build the view tree for R.layout.dialog_stake_action through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view; each casts the result
 * to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class DialogStakeActionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as click listeners are reachable without a
   * cast.
   */
  @NonNull
  public final View closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogStakeActionBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeIcon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogStakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStakeActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stake_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStakeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStakeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return (DialogStakeActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stake_action, null, false, component);
  }

  public static DialogStakeActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStakeActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view and inflates nothing.
    return (DialogStakeActionBinding)bind(component, view, R.layout.dialog_stake_action);
  }
}
