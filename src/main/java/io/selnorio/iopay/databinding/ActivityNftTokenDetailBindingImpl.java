/*
 * Implements ActivityNftTokenDetailBinding for a layout with no binding expressions or variables.
 * The public constructor has mapBindings walk the root into a 24-slot array, and the private
 * constructor casts slots 1 to 23 into the parent's fields in order and keeps slot 0 as the root
 * LinearLayout. Apart from construction, the class keeps one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. setVariable
 * stores nothing, and onFieldChange always returns false.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityNftTokenDetailBindingImpl extends ActivityNftTokenDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 23 in the same order as the parent's constructor parameters, because
    // slot 0 is the root. Changing any slot number without also changing the matching cast below
    // would hand the wrong view to a field.
    sViewsWithIds.put(R.id.ivDown, 1);
    sViewsWithIds.put(R.id.ivSbt, 2);
    sViewsWithIds.put(R.id.llBucket, 3);
    sViewsWithIds.put(R.id.mIvContractCopy, 4);
    sViewsWithIds.put(R.id.mIvSend, 5);
    sViewsWithIds.put(R.id.mIvTokenIdCopy, 6);
    sViewsWithIds.put(R.id.mIvTokenImage, 7);
    sViewsWithIds.put(R.id.mLlMarket, 8);
    sViewsWithIds.put(R.id.mLlSend, 9);
    sViewsWithIds.put(R.id.mTvAmount, 10);
    sViewsWithIds.put(R.id.mTvContract, 11);
    sViewsWithIds.put(R.id.mTvName, 12);
    sViewsWithIds.put(R.id.mTvNetwork, 13);
    sViewsWithIds.put(R.id.mTvSend, 14);
    sViewsWithIds.put(R.id.mTvTokenId, 15);
    sViewsWithIds.put(R.id.mTvType, 16);
    // Slot 17 is cast to NestedScrollView and passed as the scrollView argument; slots 5 and 7 are
    // the two ImageView casts.
    sViewsWithIds.put(R.id.scrollView, 17);
    sViewsWithIds.put(R.id.tvBucketAmount, 18);
    sViewsWithIds.put(R.id.tvBucketDuration, 19);
    sViewsWithIds.put(R.id.tvBucketLock, 20);
    sViewsWithIds.put(R.id.tvBucketStatus, 21);
    sViewsWithIds.put(R.id.tvBucketVote, 22);
    sViewsWithIds.put(R.id.tvViewScan, 23);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNftTokenDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: one for the root and 23 for the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityNftTokenDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[23]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, after which setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Synchronized on this, like the flag read and clear, so updates from different threads do
      // not interleave.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variableId yields true, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a bind only resets the pending flag to 0.
      mDirtyFlags = 0;
    }
  }
}
