/*
 * Exposes the ten views of the item_dapp_category layout as final fields, including a SwipeLayout,
 * a DAppChainTagView and a plain View, and inflates the layout into this binding type. Both
 * inflate forms pass a null parent with attachToRoot false. The row therefore comes back detached
 * and without parent-derived layout params, and the caller must add it to a container.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;
import io.selnorio.iopay.dapp.widget.DAppChainTagView;

public abstract class ItemDappCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final DAppChainTagView tagView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  /**
   * Fields are assigned in parameter order, so the subclass casts must line up with it; divider,
   * for instance, is the last argument.
   */
  public ItemDappCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RoundedImageView ivHead, ImageView hotIcon, RoundedImageView ivIcon,
      LinearLayout deleteLayout, SwipeLayout swipeLayout, DAppChainTagView tagView,
      TextView descText, TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivHead = ivHead;
    this.hotIcon = hotIcon;
    this.ivIcon = ivIcon;
    this.deleteLayout = deleteLayout;
    this.swipeLayout = swipeLayout;
    this.tagView = tagView;
    this.descText = descText;
    this.nameText = nameText;
    this.divider = divider;
  }

  @NonNull
  public static ItemDappCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is never attached here.
    return (ItemDappCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_category, null, false, component);
  }
}
