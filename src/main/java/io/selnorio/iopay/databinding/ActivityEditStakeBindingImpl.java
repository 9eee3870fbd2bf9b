/*
 * Connects the stake editing layout to its binding: mapBindings scans the hierarchy once and
 * returns eleven slots, with the root LinearLayout at 0 and the ten id'd views at 1 to 10. The
 * constructor casts those into the parent's fields. No variables are declared, so the rebind cycle
 * only moves mDirtyFlags from 0x1 to 0 without touching any view.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityEditStakeBindingImpl extends ActivityEditStakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the slot the constructor reads; for example, etAmount sits at 1 and is cast
    // to EditText, and tvVotes sits at 10 and is cast to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etAmount, 1);
    sViewsWithIds.put(R.id.etDuration, 2);
    sViewsWithIds.put(R.id.llAmount, 3);
    sViewsWithIds.put(R.id.llBurnDrop, 4);
    sViewsWithIds.put(R.id.switchAutoStake, 5);
    sViewsWithIds.put(R.id.tvBalance, 6);
    sViewsWithIds.put(R.id.tvBurnDrop, 7);
    sViewsWithIds.put(R.id.tvConfirm, 8);
    sViewsWithIds.put(R.id.tvEditTitle, 9);
    sViewsWithIds.put(R.id.tvVotes, 10);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEditStakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is ten ids plus the root; the array length must cover the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityEditStakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.CompoundButton) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag lets this binding be found from the root view; invalidateAll then marks it dirty
    // so a rebind pass runs executeBindings.
    setRootTag(root);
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
    // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the flag again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
