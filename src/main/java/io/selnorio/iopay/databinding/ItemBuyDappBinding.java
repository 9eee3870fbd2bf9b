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
  public final ImageView creditIcon;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView titleText;

  public ItemBuyDappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView creditIcon, RoundedImageView logoImage, TextView contentText, TextView serviceText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditIcon = creditIcon;
    this.logoImage = logoImage;
    this.contentText = contentText;
    this.serviceText = serviceText;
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
    return (ItemBuyDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_dapp, root, attachToRoot, component);
  }
}
