/*
 * Exposes typed references to the seven views of the item_bucket layout (a RoundedImageView, two
 * ImageViews and four TextViews) and inflates that layout into a ready binding. Both inflate
 * overloads lead into ViewDataBinding.inflateInternal with R.layout.item_bucket. The concrete
 * subclass supplies the views to the constructor, and they stay fixed after that.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;

public abstract class ItemBucketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBurnDrop;

  @NonNull
  public final ImageView ivCompound;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView valueText;

  /**
   * Stores the views found by the subclass and looks none up itself, so the argument order must
   * match the subclass's casts.
   */
  public ItemBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBurnDrop, ImageView ivCompound, RoundedImageView ivLogo, TextView indexText,
      TextView statusText, TextView tvType, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBurnDrop = ivBurnDrop;
    this.ivCompound = ivCompound;
    this.ivLogo = ivLogo;
    this.indexText = indexText;
    this.statusText = statusText;
    this.tvType = tvType;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated row's binding; when attachToRoot is true, the row is also added to
    // root.
    return (ItemBucketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bucket, root, attachToRoot, component);
  }
}
