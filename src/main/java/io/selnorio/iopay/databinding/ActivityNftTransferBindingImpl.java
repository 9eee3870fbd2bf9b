/*
 * Maps the views of a LinearLayout-rooted layout holding NFT, address and amount controls onto the
 * typed fields of its parent binding class. A static table gives 19 view ids slots 1 to 19. The
 * constructor has mapBindings fill a 20-slot array from the view tree, passes slots 1 to 19 to the
 * superclass and keeps slot 0 as the root. No variables or observable fields are bound, so
 * invalidateAll, requestRebind and executeBindings only set and clear one flag bit.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityNftTransferBindingImpl extends ActivityNftTransferBinding {

  /**
   * No included layouts, so mapBindings has no child bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a view's slot in the bindings array. Slot 0 is kept for the root, so numbering
    // starts at 1, and the highest slot, 19, needs an array of 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNft, 1);
    sViewsWithIds.put(R.id.mBtnNext, 2);
    sViewsWithIds.put(R.id.mEtAddress, 3);
    sViewsWithIds.put(R.id.mEtAmount, 4);
    sViewsWithIds.put(R.id.mIvAddressBook, 5);
    sViewsWithIds.put(R.id.mIvClear, 6);
    sViewsWithIds.put(R.id.mIvClearRecipient, 7);
    sViewsWithIds.put(R.id.mIvMinus, 8);
    sViewsWithIds.put(R.id.mIvPlus, 9);
    sViewsWithIds.put(R.id.mIvScan, 10);
    sViewsWithIds.put(R.id.mIvWalletIcon, 11);
    sViewsWithIds.put(R.id.mLlAmount, 12);
    sViewsWithIds.put(R.id.mLlComplete, 13);
    sViewsWithIds.put(R.id.mTvAddress, 14);
    sViewsWithIds.put(R.id.mTvBalance, 15);
    sViewsWithIds.put(R.id.mTvContract, 16);
    sViewsWithIds.put(R.id.tvNameFinish, 17);
    sViewsWithIds.put(R.id.tvNftName, 18);
    sViewsWithIds.put(R.id.tvNftNo, 19);
  }

  /**
   * Every bit is set at the start, so the binding counts as pending until the first
   * executeBindings. The constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNftTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array size: root slot 0 plus the 19 ids above. Raising an index in sViewsWithIds
    // without raising this number would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityNftTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means this binding observes no fields, which matches onFieldChange always
    // returning false. Each cast must match the view's real class in the layout, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read to find the root, before setRootTag stores the binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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

  /**
   * Accepts any variable id and stores nothing, since this binding holds no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
