/*
 * Provides the concrete binding for dialog_bitcoin_edit_gas. A static table maps 23 view ids to
 * slots 1 to 23, and mapBindings fills a 24-slot array from the root tree. The private constructor
 * then casts each slot into the matching parent field and keeps slot 0 as the root LinearLayout.
 * The layout has no variables and no observed fields, so rebinding does nothing but set and clear
 * mDirtyFlags. Every read or write of mDirtyFlags happens while holding the instance lock.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class DialogBitcoinEditGasBindingImpl extends DialogBitcoinEditGasBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etCustomizeFee, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.ivCustomArrow, 3);
    sViewsWithIds.put(R.id.ivCustomEdit, 4);
    sViewsWithIds.put(R.id.llAverage, 5);
    sViewsWithIds.put(R.id.llCustomize, 6);
    sViewsWithIds.put(R.id.llCustomizeHeader, 7);
    sViewsWithIds.put(R.id.llCustomizePanel, 8);
    sViewsWithIds.put(R.id.llFast, 9);
    sViewsWithIds.put(R.id.llSlow, 10);
    sViewsWithIds.put(R.id.tvAverageFeeRate, 11);
    sViewsWithIds.put(R.id.tvAverageSpentFee, 12);
    sViewsWithIds.put(R.id.tvAverageTime, 13);
    sViewsWithIds.put(R.id.tvConfirm, 14);
    sViewsWithIds.put(R.id.tvCustomizeFee, 15);
    sViewsWithIds.put(R.id.tvCustomizePanelFee, 16);
    sViewsWithIds.put(R.id.tvFastFeeRate, 17);
    sViewsWithIds.put(R.id.tvFastSpentFee, 18);
    sViewsWithIds.put(R.id.tvFastTime, 19);
    sViewsWithIds.put(R.id.tvSave, 20);
    sViewsWithIds.put(R.id.tvSlowFeeRate, 21);
    sViewsWithIds.put(R.id.tvSlowSpentFee, 22);
    sViewsWithIds.put(R.id.tvSlowTime, 23);
  }

  /**
   * All bits set at the start, so the binding counts as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogBitcoinEditGasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the highest slot (23) plus one for slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
  }

  private DialogBitcoinEditGasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing is observed. Index 1 is the
    // EditTextStateful and index 23 is the last TextView, matching the table above.
    super(bindingComponent, root, 0
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag on the root, then setRootTag stores the binding there for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes after every field is set, so the rebind it schedules sees a finished object.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
