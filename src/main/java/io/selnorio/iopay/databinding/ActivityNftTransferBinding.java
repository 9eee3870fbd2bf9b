/*
 * Gives typed access to the 19 views with ids in the activity_nft_transfer layout. They include
 * the NFT image and name labels, EditTexts for the recipient address and the amount, and controls
 * for scanning, the address book, clearing fields and stepping the amount up or down. Callers
 * obtain an instance through inflate, which creates the view tree from the layout, or through
 * bind, which wraps an existing tree. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The protected constructor stores
 * each view in a final field.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityNftTransferBinding extends ViewDataBinding {
  /**
   * ivNft and mIvWalletIcon are ImageViews, so images can be set on them without a cast.
   */
  @NonNull
  public final android.widget.ImageView ivNft;

  /**
   * mBtnNext and the other View-typed controls expose only View methods, such as click listeners
   * and visibility, without a cast.
   */
  @NonNull
  public final View mBtnNext;

  /**
   * mEtAddress and mEtAmount are the two editable fields in this layout.
   */
  @NonNull
  public final EditText mEtAddress;

  @NonNull
  public final EditText mEtAmount;

  @NonNull
  public final View mIvAddressBook;

  @NonNull
  public final View mIvClear;

  @NonNull
  public final View mIvClearRecipient;

  /**
   * mIvMinus and mIvPlus sit next to mEtAmount and mLlAmount in the field order.
   */
  @NonNull
  public final View mIvMinus;

  @NonNull
  public final View mIvPlus;

  @NonNull
  public final View mIvScan;

  @NonNull
  public final android.widget.ImageView mIvWalletIcon;

  @NonNull
  public final View mLlAmount;

  @NonNull
  public final View mLlComplete;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvBalance;

  @NonNull
  public final TextView mTvContract;

  @NonNull
  public final TextView tvNameFinish;

  @NonNull
  public final TextView tvNftName;

  @NonNull
  public final TextView tvNftNo;

  /**
   * Parameters follow field declaration order, so a subclass must pass the views in exactly this
   * order. Two Views or TextViews swapped would still compile but land in the wrong fields.
   */
  protected ActivityNftTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNft, View mBtnNext, EditText mEtAddress, EditText mEtAmount, View mIvAddressBook, View mIvClear, View mIvClearRecipient, View mIvMinus, View mIvPlus, View mIvScan, android.widget.ImageView mIvWalletIcon, View mLlAmount, View mLlComplete, TextView mTvAddress, TextView mTvBalance, TextView mTvContract, TextView tvNameFinish, TextView tvNftName, TextView tvNftNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNft = ivNft;
    this.mBtnNext = mBtnNext;
    this.mEtAddress = mEtAddress;
    this.mEtAmount = mEtAmount;
    this.mIvAddressBook = mIvAddressBook;
    this.mIvClear = mIvClear;
    this.mIvClearRecipient = mIvClearRecipient;
    this.mIvMinus = mIvMinus;
    this.mIvPlus = mIvPlus;
    this.mIvScan = mIvScan;
    this.mIvWalletIcon = mIvWalletIcon;
    this.mLlAmount = mLlAmount;
    this.mLlComplete = mLlComplete;
    this.mTvAddress = mTvAddress;
    this.mTvBalance = mTvBalance;
    this.mTvContract = mTvContract;
    this.tvNameFinish = tvNameFinish;
    this.tvNftName = tvNftName;
    this.tvNftNo = tvNftNo;
  }

  @NonNull
  public static ActivityNftTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. The cast relies on the binding class
    // being chosen from the layout id.
    return (ActivityNftTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no parent layout params.
    return (ActivityNftTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_transfer, null, false, component);
  }

  public static ActivityNftTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_nft_transfer tree, choosing the class by layout id.
    return (ActivityNftTransferBinding)bind(component, view, R.layout.activity_nft_transfer);
  }
}
