/*
 * Declares the typed views of the token approval screen (a name label, an address label and a
 * list) with static inflate and bind factories for R.layout.activity_approve_token. The shorter
 * inflate and bind overloads pass DataBindingUtil's default component to deprecated forms that
 * call into ViewDataBinding. The subclass fills the three final fields once through the
 * constructor.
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

public abstract class ActivityApproveTokenBinding extends ViewDataBinding {
  /**
   * Needs an adapter and layout manager from the caller before it shows rows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters arrive as tvName, tvAddress, recyclerView, which differs from the field declaration
   * order; the subclass passes slots 1, 2 and 3 in this parameter order, so reordering the
   * parameters to match the fields would mis-assign views.
   */
  protected ActivityApproveTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvAddress, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityApproveTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added under root.
    return (ActivityApproveTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_approve_token, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false, so the caller attaches the result.
    return (ActivityApproveTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_approve_token, null, false, component);
  }

  public static ActivityApproveTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (ActivityApproveTokenBinding)bind(component, view, R.layout.activity_approve_token);
  }
}
