/*
 * Gives typed access to the two views of the dialog_lock_finger layout, the ImageView
 * ivFingerprint and the TextView tvMessage. inflate builds the views from
 * R.layout.dialog_lock_finger and bind wraps views that are already inflated. Both use the default
 * DataBindingComponent unless one is given, and the concrete subclass sets the fields.
 */
package com.quavotra.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavotra.lockscreen.R;

public abstract class DialogLockFingerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass passes the views by position, ivFingerprint from slot 1 and tvMessage from slot
   * 2, so this order must stay.
   */
  protected DialogLockFingerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFingerprint, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFingerprint = ivFingerprint;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogLockFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLockFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLockFingerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lock_finger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLockFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is neither attached nor given layout parameters from one.
    return (DialogLockFingerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lock_finger, null, false, component);
  }

  public static DialogLockFingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockFingerBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper rejects a view whose tag is not layout/dialog_lock_finger_0.
    return (DialogLockFingerBinding)bind(component, view, R.layout.dialog_lock_finger);
  }
}
