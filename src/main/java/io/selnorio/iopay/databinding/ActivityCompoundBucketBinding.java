/*
 * Holds four views of activity_compound_bucket as final fields, a RecyclerView and a TextView
 * among them. Its static factories inflate that layout or bind a view already inflated from it,
 * passing R.layout.activity_compound_bucket to the base inflateInternal or bind and casting the
 * result to this class.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityCompoundBucketBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  /**
   * Typed as View, so whatever this element is in the layout, it is reachable only through View
   * methods such as setVisibility.
   */
  @NonNull
  public final View llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRemove;

  protected ActivityCompoundBucketBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmButton, View llEmpty, RecyclerView recyclerView, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ActivityCompoundBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompoundBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCompoundBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compound_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompoundBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompoundBucketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCompoundBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compound_bucket, null, false, component);
  }

  public static ActivityCompoundBucketBinding bind(@NonNull View view) {
    // Resolves the binding with the default component; the result is cast to this class, so the
    // view must come from activity_compound_bucket.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompoundBucketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompoundBucketBinding)bind(component, view, R.layout.activity_compound_bucket);
  }
}
