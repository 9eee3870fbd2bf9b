/*
 * Exposes the index and value TextViews of the item_exist_bucket layout as typed fields. It offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * The non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the component on to ViewDataBinding and cast the result to this
 * type.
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

public abstract class ItemExistBucketBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvValue;

  /**
   * The fields are final and set only here. A subclass must pass the views it looked up in this
   * parameter order, tvIndex before tvValue.
   */
  protected ItemExistBucketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIndex, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemExistBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root. root still supplies the layout
    // params, which is how list item views are usually inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExistBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemExistBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exist_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExistBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExistBucketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent's layout params apply to the root view. The
    // caller must add the view to a hierarchy itself.
    return (ItemExistBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exist_bucket, null, false, component);
  }

  public static ItemExistBucketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExistBucketBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_exist_bucket. The cast assumes the binding
    // found for that layout is of this type.
    return (ItemExistBucketBinding)bind(component, view, R.layout.item_exist_bucket);
  }
}
