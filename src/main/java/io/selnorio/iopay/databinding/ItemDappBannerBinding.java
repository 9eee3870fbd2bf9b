/*
 * Holds the single RoundedImageView of the item_dapp_banner layout and inflates that layout into
 * this binding type through ViewDataBinding.inflateInternal.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;

public abstract class ItemDappBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Stores the image view that the subclass resolved from slot 1.
   */
  public ItemDappBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemDappBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the banner binding; attachToRoot decides whether the view is added to root.
    return (ItemDappBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_banner, root, attachToRoot, component);
  }
}
