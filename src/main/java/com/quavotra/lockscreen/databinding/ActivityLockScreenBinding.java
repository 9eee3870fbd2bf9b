/*
 * Gives typed access to the views of the activity_lock_screen layout, with one public final field
 * per view id. The static inflate methods create the views from R.layout.activity_lock_screen, and
 * the bind methods wrap views that are already inflated. Each variant without a component argument
 * passes DataBindingUtil.getDefaultComponent(). The result is an instance of the concrete
 * subclass, which fills the fields from the parsed view tree.
 */
package com.quavotra.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavotra.lockscreen.LockCodePointView;
import com.quavotra.lockscreen.LockScreenView;
import com.quavotra.lockscreen.R;

public abstract class ActivityLockScreenBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and, by their annotation, are never null.
   */
  @NonNull
  public final LockCodePointView codeView;

  @NonNull
  public final View ivClearNumber;

  @NonNull
  public final View ivFinger;

  @NonNull
  public final View llTopBack;

  @NonNull
  public final LockScreenView lockScreenView;

  /**
   * num0 to num9 are typed as plain View, so only View methods such as setting a click listener
   * are available without a cast.
   */
  @NonNull
  public final View num0;

  @NonNull
  public final View num1;

  @NonNull
  public final View num2;

  @NonNull
  public final View num3;

  @NonNull
  public final View num4;

  @NonNull
  public final View num5;

  @NonNull
  public final View num6;

  @NonNull
  public final View num7;

  @NonNull
  public final View num8;

  @NonNull
  public final View num9;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvHint;

  /**
   * The arguments after _localFieldCount must come in exactly this order, because the subclass
   * passes them by position from its bindings array. _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected ActivityLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LockCodePointView codeView, View ivClearNumber, View ivFinger, View llTopBack, LockScreenView lockScreenView, View num0, View num1, View num2, View num3, View num4, View num5, View num6, View num7, View num8, View num9, View statusBarView, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.ivClearNumber = ivClearNumber;
    this.ivFinger = ivFinger;
    this.llTopBack = llTopBack;
    this.lockScreenView = lockScreenView;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.statusBarView = statusBarView;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding. When attachToRoot is
    // false, root only supplies layout parameters.
    return (ActivityLockScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from one.
    return (ActivityLockScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_screen, null, false, component);
  }

  public static ActivityLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // bind goes through the mapper, which throws if the view's tag is not
    // layout/activity_lock_screen_0.
    return (ActivityLockScreenBinding)bind(component, view, R.layout.activity_lock_screen);
  }
}
