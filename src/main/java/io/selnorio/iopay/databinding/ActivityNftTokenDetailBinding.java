/*
 * Gives typed access to the 23 views with ids in the activity_nft_token_detail layout. These
 * include copy and send controls, token image, name, network, contract, token id and type text, a
 * NestedScrollView, and a group of bucket text views. Callers get an instance from inflate, which
 * creates the view tree from the layout, or from bind, which wraps an existing tree. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. ActivityNftTokenDetailBindingImpl passes every view to the protected constructor,
 * which assigns each one to a final field that never changes afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityNftTokenDetailBinding extends ViewDataBinding {
  /**
   * Several of these fields (ivDown, ivSbt, llBucket, mIvContractCopy, mIvTokenIdCopy, mLlMarket,
   * mLlSend, tvViewScan) are typed as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View ivDown;

  @NonNull
  public final View ivSbt;

  @NonNull
  public final View llBucket;

  @NonNull
  public final View mIvContractCopy;

  /**
   * mIvSend and mIvTokenImage are ImageViews, so images can be set on them directly.
   */
  @NonNull
  public final ImageView mIvSend;

  @NonNull
  public final View mIvTokenIdCopy;

  @NonNull
  public final android.widget.ImageView mIvTokenImage;

  @NonNull
  public final View mLlMarket;

  @NonNull
  public final View mLlSend;

  @NonNull
  public final TextView mTvAmount;

  @NonNull
  public final TextView mTvContract;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNetwork;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvTokenId;

  @NonNull
  public final TextView mTvType;

  /**
   * The NestedScrollView is exposed so callers can scroll the detail content programmatically.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * tvBucketAmount through tvBucketVote are the five TextViews whose ids start with tvBucket; they
   * sit beside llBucket in the field order.
   */
  @NonNull
  public final TextView tvBucketAmount;

  @NonNull
  public final TextView tvBucketDuration;

  @NonNull
  public final TextView tvBucketLock;

  @NonNull
  public final TextView tvBucketStatus;

  @NonNull
  public final TextView tvBucketVote;

  @NonNull
  public final View tvViewScan;

  /**
   * The parameter order must match slots 1 to 23 of the bindings array built by
   * ActivityNftTokenDetailBindingImpl. Swapping two parameters of the same type would compile but
   * wire the wrong views.
   */
  protected ActivityNftTokenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDown, View ivSbt, View llBucket, View mIvContractCopy, ImageView mIvSend, View mIvTokenIdCopy, android.widget.ImageView mIvTokenImage, View mLlMarket, View mLlSend, TextView mTvAmount, TextView mTvContract, TextView mTvName, TextView mTvNetwork, TextView mTvSend, TextView mTvTokenId, TextView mTvType, androidx.core.widget.NestedScrollView scrollView, TextView tvBucketAmount, TextView tvBucketDuration, TextView tvBucketLock, TextView tvBucketStatus, TextView tvBucketVote, View tvViewScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivSbt = ivSbt;
    this.llBucket = llBucket;
    this.mIvContractCopy = mIvContractCopy;
    this.mIvSend = mIvSend;
    this.mIvTokenIdCopy = mIvTokenIdCopy;
    this.mIvTokenImage = mIvTokenImage;
    this.mLlMarket = mLlMarket;
    this.mLlSend = mLlSend;
    this.mTvAmount = mTvAmount;
    this.mTvContract = mTvContract;
    this.mTvName = mTvName;
    this.mTvNetwork = mTvNetwork;
    this.mTvSend = mTvSend;
    this.mTvTokenId = mTvTokenId;
    this.mTvType = mTvType;
    this.scrollView = scrollView;
    this.tvBucketAmount = tvBucketAmount;
    this.tvBucketDuration = tvBucketDuration;
    this.tvBucketLock = tvBucketLock;
    this.tvBucketStatus = tvBucketStatus;
    this.tvBucketVote = tvBucketVote;
    this.tvViewScan = tvViewScan;
  }

  @NonNull
  public static ActivityNftTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. The cast holds because inflateInternal
    // chooses the binding class from the layout id.
    return (ActivityNftTokenDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_token_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftTokenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root that has no parent layout params.
    return (ActivityNftTokenDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_token_detail, null, false, component);
  }

  public static ActivityNftTokenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftTokenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from activity_nft_token_detail; the layout id determines the
    // class.
    return (ActivityNftTokenDetailBinding)bind(component, view, R.layout.activity_nft_token_detail);
  }
}
