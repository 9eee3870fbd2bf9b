/*
 * Binds the manage-action layout (R.layout.activity_manage_action) and exposes its two
 * LinearLayout rows as typed fields. Code obtains an instance either by inflating the layout
 * through an inflate overload or by wrapping an existing root with bind. Each overload without a
 * component argument supplies DataBindingUtil's default component to its deprecated counterpart,
 * which calls the ViewDataBinding static helpers and casts the result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

/**
 * Abstract, so every instance comes from the library's lookup for activity_manage_action.
 */
public abstract class ActivityManageActionBinding extends ViewDataBinding {
  /**
   * Typed as the fully qualified LinearLayout, with no import, so callers get container methods
   * without casting.
   */
  @NonNull
  public final android.widget.LinearLayout llManageWallet;

  @NonNull
  public final android.widget.LinearLayout llRecoveryPhrase;

  /**
   * Assigns both row references once; because the fields are final, they cannot be swapped for
   * other views later.
   */
  protected ActivityManageActionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llManageWallet, android.widget.LinearLayout llRecoveryPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llManageWallet = llManageWallet;
    this.llRecoveryPhrase = llRecoveryPhrase;
  }

  @NonNull
  public static ActivityManageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated layout to root; the cast holds because this layout id
    // maps to this binding class.
    return (ActivityManageActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return (ActivityManageActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_action, null, false, component);
  }

  public static ActivityManageActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing root view of activity_manage_action through
    // ViewDataBinding's static bind.
    return (ActivityManageActionBinding)bind(component, view, R.layout.activity_manage_action);
  }
}
