/*
 * Exposes two views of activity_stake_type, nativeOption and nftOption, as plain View fields and
 * offers static factories for that layout. inflate builds the tree from the layout through
 * inflateInternal, and bind wraps a tree that is already inflated. The short overloads pass
 * DataBindingUtil's default component to the deprecated forms that accept one.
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

public abstract class ActivityStakeTypeBinding extends ViewDataBinding {
  @NonNull
  public final View nativeOption;

  @NonNull
  public final View nftOption;

  /**
   * Both parameters are View, so a caller that swaps them still compiles but stores each view in
   * the wrong field.
   */
  protected ActivityStakeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, View nativeOption, View nftOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeOption = nativeOption;
    this.nftOption = nftOption;
  }

  @NonNull
  public static ActivityStakeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false lets root supply only layout parameters.
    return (ActivityStakeTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStakeTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake_type, null, false, component);
  }

  public static ActivityStakeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStakeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_stake_type, so view must be the root of that layout.
    return (ActivityStakeTypeBinding)bind(component, view, R.layout.activity_stake_type);
  }
}
