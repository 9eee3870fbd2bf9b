/*
 * Binds activity_create_stake: a single mapBindings call walks the view tree and fills a 19-slot
 * array. The private constructor casts slots 1 to 18 into the base-class fields and keeps slot 0
 * as the root LinearLayout, then the binding registers itself on the root and schedules a rebind.
 * With no variables or observed fields, the only state is a dirty flag that executeBindings
 * resets.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityCreateStakeBindingImpl extends ActivityCreateStakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered in the same order as the super constructor's parameters; for example slot
    // 12 is cast to CompoundButton for swAutoRenew, so inserting an id here shifts every later
    // cast.
    sViewsWithIds.put(R.id.btnMax, 1);
    sViewsWithIds.put(R.id.btnSubmit, 2);
    sViewsWithIds.put(R.id.etAmount, 3);
    sViewsWithIds.put(R.id.etDuration, 4);
    sViewsWithIds.put(R.id.existRadioImg, 5);
    sViewsWithIds.put(R.id.llExistStake, 6);
    sViewsWithIds.put(R.id.llLayoutExist, 7);
    sViewsWithIds.put(R.id.llLayoutNew, 8);
    sViewsWithIds.put(R.id.llNewStake, 9);
    sViewsWithIds.put(R.id.newStakeRadioImg, 10);
    sViewsWithIds.put(R.id.selectDelegate, 11);
    sViewsWithIds.put(R.id.swAutoRenew, 12);
    sViewsWithIds.put(R.id.tvAmountError, 13);
    sViewsWithIds.put(R.id.tvBalance, 14);
    sViewsWithIds.put(R.id.tvDelegate, 15);
    sViewsWithIds.put(R.id.tvDelegateError, 16);
    sViewsWithIds.put(R.id.tvDurationError, 17);
    sViewsWithIds.put(R.id.tvSelectExistingBucket, 18);
  }

  /**
   * Starts as -1, so hasPendingBindings is true from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCreateStakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: eighteen mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityCreateStakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, matching onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.CompoundButton) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x1 is used; the lock keeps this write and the read in hasPendingBindings
    // consistent across threads.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No value is kept, and true comes back for every variableId.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
