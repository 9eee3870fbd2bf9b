/*
 * Holds typed references to the seventeen id'd views of dialog_transfer_share: ten TextViews, one
 * ImageView, and six plain Views covering the containers and the close, save and share controls.
 * It also offers the static factories that inflate or bind the layout. Overloads without a
 * component supply DataBindingUtil's default one. The casting overloads hand
 * R.layout.dialog_transfer_share to ViewDataBinding, which builds the concrete subclass and sets
 * every field through the protected constructor.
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

public abstract class DialogTransferShareBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final android.widget.ImageView ivNft;

  @NonNull
  public final View llNft;

  @NonNull
  public final View llPoster;

  @NonNull
  public final View llTrans;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvNftName;

  @NonNull
  public final TextView tvNftNo;

  @NonNull
  public final TextView tvNftStatus;

  /**
   * tvSave and tvShare are typed as View rather than TextView, so setting their text needs a cast.
   */
  @NonNull
  public final View tvSave;

  @NonNull
  public final View tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvValue;

  /**
   * Each of the seventeen view arguments is stored unchanged in its final field, so callers see
   * exactly the views passed in.
   */
  protected DialogTransferShareBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, android.widget.ImageView ivNft, View llNft, View llPoster, View llTrans, TextView tvAmount, TextView tvFrom, TextView tvHash, TextView tvNftName, TextView tvNftNo, TextView tvNftStatus, View tvSave, View tvShare, TextView tvStatus, TextView tvTime, TextView tvTo, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNft = ivNft;
    this.llNft = llNft;
    this.llPoster = llPoster;
    this.llTrans = llTrans;
    this.tvAmount = tvAmount;
    this.tvFrom = tvFrom;
    this.tvHash = tvHash;
    this.tvNftName = tvNftName;
    this.tvNftNo = tvNftNo;
    this.tvNftStatus = tvNftStatus;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DialogTransferShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTransferShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transfer_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return (DialogTransferShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transfer_share, null, false, component);
  }

  public static DialogTransferShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.dialog_transfer_share.
    return (DialogTransferShareBinding)bind(component, view, R.layout.dialog_transfer_share);
  }
}
