/*
 * Binds the activity_activate_aa_process layout and exposes four views: ivWalletIcon as an
 * ImageView, rvStatus as a RecyclerView and the other two as plain View. The static inflate
 * methods create the layout and its binding in one step, and bind attaches a binding to a root
 * view that already exists. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once in the protected
 * constructor, from views a subclass has found.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityActivateAaProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final View llStatusNotAvailable;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final View tvStatusAvailable;

  /**
   * llStatusNotAvailable and tvStatusAvailable are both View, so their order matters even though
   * swapping them would still compile.
   */
  protected ActivityActivateAaProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWalletIcon, View llStatusNotAvailable, RecyclerView rvStatus, View tvStatusAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWalletIcon = ivWalletIcon;
    this.llStatusNotAvailable = llStatusNotAvailable;
    this.rvStatus = rvStatus;
    this.tvStatusAvailable = tvStatusAvailable;
  }

  @NonNull
  public static ActivityActivateAaProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivateAaProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityActivateAaProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_aa_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateAaProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivateAaProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityActivateAaProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activate_aa_process, null, false, component);
  }

  public static ActivityActivateAaProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateAaProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_activate_aa_process, because the result is cast
    // to this type.
    return (ActivityActivateAaProcessBinding)bind(component, view, R.layout.activity_activate_aa_process);
  }
}
