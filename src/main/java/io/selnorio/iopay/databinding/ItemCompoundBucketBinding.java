/*
 * Wraps the item_compound_bucket layout, exposing its AppCompatImageView and two TextViews as
 * final fields and inflating the layout into this binding type. Both inflate forms go through
 * ViewDataBinding.inflateInternal.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemCompoundBucketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView votesText;

  /**
   * Takes the three views in the order the subclass casts them, which is slots 1, 2 and 3 of its
   * bindings array.
   */
  public ItemCompoundBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIcon, TextView indexText, TextView votesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.indexText = indexText;
    this.votesText = votesText;
  }

  @NonNull
  public static ItemCompoundBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompoundBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal builds the binding class for
    // R.layout.item_compound_bucket.
    return (ItemCompoundBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_compound_bucket, root, attachToRoot, component);
  }
}
