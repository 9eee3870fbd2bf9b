/*
 * Gives typed access to six text views of the item_record layout and creates bindings for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_record, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id, so the object the
 * library builds for that layout comes back cast to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload
 * that takes one.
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

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSpeedUp;

  @NonNull
  public final android.widget.TextView tvValue;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvMethod;

  /**
   * Parameters arrive in the order method, time, status, value, speed-up, cancel, which is not the
   * field order above. A subclass must pass views in this parameter order, or the fields end up
   * holding the wrong views.
   */
  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMethod, android.widget.TextView tvTime, android.widget.TextView tvStatus, android.widget.TextView tvValue, android.widget.TextView tvSpeedUp, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSpeedUp = tvSpeedUp;
    this.tvValue = tvValue;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvMethod = tvMethod;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through so that layout parameters can come from it; with attachToRoot
    // true, the new view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // in a hierarchy itself.
    return (ItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordBinding)bind(component, view, R.layout.item_record);
  }
}
