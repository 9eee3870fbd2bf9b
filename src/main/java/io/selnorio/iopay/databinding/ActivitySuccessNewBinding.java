/*
 * Declares the two view references for the activity_success_new layout and the static entry points
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * the views through the protected constructor.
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

public abstract class ActivitySuccessNewBinding extends ViewDataBinding {
  @NonNull
  public final View tvEnterWallet;

  @NonNull
  public final TextView tvSuccess;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observed fields; the
   * implementation in this package passes 0.
   */
  protected ActivitySuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount, View tvEnterWallet, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnterWallet = tvEnterWallet;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static ActivitySuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySuccessNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_success_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return (ActivitySuccessNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_success_new, null, false, component);
  }

  public static ActivitySuccessNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes the view was inflated
    // from activity_success_new.
    return (ActivitySuccessNewBinding)bind(component, view, R.layout.activity_success_new);
  }
}
