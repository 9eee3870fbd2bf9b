/*
 * Exposes the five views of the activity_change_delegate layout as final fields and provides
 * static factories that inflate that layout or bind a view already inflated from it. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in the base bind, each
 * with R.layout.activity_change_delegate, and the result is cast to this class.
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

public abstract class ActivityChangeDelegateBinding extends ViewDataBinding {
  /**
   * Both buttons are typed as plain View, so only View methods such as click listeners are
   * available without a cast.
   */
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view unchanged; the subclass passes them in the order of its id map, so adding a
   * field means changing this signature and that map together.
   */
  protected ActivityChangeDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConfirm, android.widget.ImageView ivLogo, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChangeDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangeDelegateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return (ActivityChangeDelegateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_delegate, null, false, component);
  }

  public static ActivityChangeDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeDelegateBinding)bind(component, view, R.layout.activity_change_delegate);
  }
}
