/*
 * Concrete binding for activity_xapps. The static table gives each of twenty-five child ids a slot
 * from 1 to 25, and mapBindings fills a twenty-six-slot array in one walk of the tree. The private
 * constructor casts each slot to the parent's field type before tagging the root and scheduling a
 * rebind. mDirtyFlags is the only mutable state and is guarded by the object's lock in each method
 * that touches it.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityXappsBindingImpl extends ActivityXappsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow alphabetical id order, so adding a view in the middle shifts every later slot,
    // and the casts in the constructor must move with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnBackLand, 2);
    sViewsWithIds.put(R.id.btnOpts, 3);
    sViewsWithIds.put(R.id.btnOptsLand, 4);
    sViewsWithIds.put(R.id.etUrlLand, 5);
    sViewsWithIds.put(R.id.flMulti, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.ivBackLand, 8);
    sViewsWithIds.put(R.id.ivBarcodeClose, 9);
    sViewsWithIds.put(R.id.ivForward, 10);
    sViewsWithIds.put(R.id.ivForwardLand, 11);
    sViewsWithIds.put(R.id.ivLandscape, 12);
    sViewsWithIds.put(R.id.ivPortrait, 13);
    sViewsWithIds.put(R.id.ivRefresh, 14);
    sViewsWithIds.put(R.id.ivSafe, 15);
    sViewsWithIds.put(R.id.ivSafeLand, 16);
    sViewsWithIds.put(R.id.llBarcode, 17);
    sViewsWithIds.put(R.id.llBottom, 18);
    sViewsWithIds.put(R.id.llSearch, 19);
    sViewsWithIds.put(R.id.llToolBar, 20);
    sViewsWithIds.put(R.id.llToolBarContent, 21);
    sViewsWithIds.put(R.id.llToolBarLand, 22);
    sViewsWithIds.put(R.id.tvTabCount, 23);
    sViewsWithIds.put(R.id.tvTabCountLand, 24);
    sViewsWithIds.put(R.id.tvTitle, 25);
  }

  /**
   * All bits are set at the start; invalidateAll narrows this to 0x1 and executeBindings clears it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityXappsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 26 is the highest slot, 25 for tvTitle, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityXappsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing in this layout is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout marker tag that mapBindings matched; setRootTag then stores this binding
    // on the root for DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so the lock is not held while requestRebind queues executeBindings
    // for a later frame.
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
