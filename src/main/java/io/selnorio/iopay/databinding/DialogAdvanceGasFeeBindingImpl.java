/*
 * Provides the concrete binding for dialog_advance_gas_fee. A static table gives each view id a
 * slot, mapBindings fills a 19-slot array from the root tree, and the private constructor casts
 * each slot into the matching parent field. The layout has no variables and no observed fields, so
 * the dirty-flag cycle writes nothing to the views. In that cycle, invalidateAll sets a bit and
 * asks for a rebind, and executeBindings clears it. mDirtyFlags is only read or written while
 * holding the instance lock.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class DialogAdvanceGasFeeBindingImpl extends DialogAdvanceGasFeeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnConfirm, 1);
    sViewsWithIds.put(R.id.cbSaveDefault, 2);
    sViewsWithIds.put(R.id.etBaseFee, 3);
    sViewsWithIds.put(R.id.etGasLimit, 4);
    sViewsWithIds.put(R.id.etPriorityFee, 5);
    sViewsWithIds.put(R.id.ivBaseFeeTip, 6);
    sViewsWithIds.put(R.id.ivClose, 7);
    sViewsWithIds.put(R.id.ivPriorityFeeTip, 8);
    sViewsWithIds.put(R.id.llDisplayGasLimit, 9);
    sViewsWithIds.put(R.id.llEditGasLimit, 10);
    sViewsWithIds.put(R.id.tvBaseFeeEstimate, 11);
    sViewsWithIds.put(R.id.tvBaseFeeSymbol, 12);
    sViewsWithIds.put(R.id.tvCurrentBaseFee, 13);
    sViewsWithIds.put(R.id.tvCurrentPriorityFee, 14);
    sViewsWithIds.put(R.id.tvEditGasLimit, 15);
    sViewsWithIds.put(R.id.tvPriorityFeeEstimate, 16);
    sViewsWithIds.put(R.id.tvPriorityFeeSymbol, 17);
    sViewsWithIds.put(R.id.tvSaveDefault, 18);
  }

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the value to 0x1L.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogAdvanceGasFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the highest slot in sViewsWithIds (18) plus one, so the root and every mapped view fit
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewsWithIds));
  }

  private DialogAdvanceGasFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. The casts follow the slot numbers in
    // sViewsWithIds, so the table and this list must change together.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.CompoundButton) bindings[2]
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[3]
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[4]
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root, which held the layout marker; setRootTag then stores this
    // binding on the root so it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind it schedules sees a fully built
    // binding.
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
