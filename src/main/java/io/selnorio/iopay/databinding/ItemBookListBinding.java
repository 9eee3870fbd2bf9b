/*
 * Holds typed references to the seven views of the item_book_list row (a SwipeLayout, a
 * LinearLayout, a RoundedImageView, two TextViews and two image views) and builds that row from a
 * LayoutInflater. Both inflate methods end in ViewDataBinding.inflateInternal, which inflates
 * R.layout.item_book_list and returns the concrete subclass. Callers then read the public final
 * fields to fill in or wire up the row.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;

public abstract class ItemBookListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView copyImage;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView walletAddress;

  @NonNull
  public final RoundedImageView walletAvatar;

  @NonNull
  public final TextView walletName;

  /**
   * Only assigns view references that the subclass has already found. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields, and the subclass shown here passes 0.
   */
  public ItemBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView copyImage, ImageView ivEdit, LinearLayout deleteLayout,
      SwipeLayout swipeLayout, TextView walletAddress, RoundedImageView walletAvatar,
      TextView walletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImage = copyImage;
    this.ivEdit = ivEdit;
    this.deleteLayout = deleteLayout;
    this.swipeLayout = swipeLayout;
    this.walletAddress = walletAddress;
    this.walletAvatar = walletAvatar;
    this.walletName = walletName;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row's root view comes back
    // unattached. The cast holds because inflateInternal returns the binding class for this
    // layout.
    return (ItemBookListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_book_list, root, attachToRoot, component);
  }
}
