/*
 * Gives callers direct typed access to the five views of the item_buy_dapp layout (an ImageView, a
 * RoundedImageView and three TextViews) and creates the binding by inflating that layout. The
 * short inflate overload delegates to the long one, which calls ViewDataBinding.inflateInternal
 * and casts the result to this type.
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

public abstract class ItemBuyDappBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the views the subclass resolved; each field is final and set once.
   */
  public ItemBuyDappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCredit, RoundedImageView ivLogo, TextView contentText, TextView tvService,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCredit = ivCredit;
    this.ivLogo = ivLogo;
    this.contentText = contentText;
    this.tvService = tvService;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemBuyDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has nothing to attach to and the row comes back standalone.
    return (ItemBuyDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_dapp, root, attachToRoot, component);
  }
}
