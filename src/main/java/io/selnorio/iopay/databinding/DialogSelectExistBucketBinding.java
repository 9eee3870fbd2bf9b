/*
 * Abstract binding type for the existing-bucket selection dialog layout. It exposes the bucket
 * list as a RecyclerView and the close view as public final fields. All static inflate and bind
 * factories pass R.layout.dialog_select_exist_bucket to ViewDataBinding and cast what comes back
 * to this type. The overloads without a component argument supply DataBindingUtil's default
 * component.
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

public abstract class DialogSelectExistBucketBinding extends ViewDataBinding {
  /**
   * The list is typed as RecyclerView, so callers can attach an adapter and layout manager
   * directly without casting.
   */
  @NonNull
  public final RecyclerView bucketList;

  @NonNull
  public final View closeButton;

  /**
   * Keeps the two views that a concrete subclass located; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected DialogSelectExistBucketBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bucketList, View closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketList = bucketList;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogSelectExistBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectExistBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root straight away; with false, root
    // only informs the layout parameters.
    return (DialogSelectExistBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_exist_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectExistBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectExistBucketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach flag, so the caller is responsible for placing the returned
    // view.
    return (DialogSelectExistBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_exist_bucket, null, false, component);
  }

  public static DialogSelectExistBucketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectExistBucketBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that the view was inflated from dialog_select_exist_bucket.
    return (DialogSelectExistBucketBinding)bind(component, view, R.layout.dialog_select_exist_bucket);
  }
}
