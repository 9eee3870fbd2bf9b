/*
 * Concrete binding for the book-list row: it finds the row's views by id in one pass, hands them
 * to ItemBookListBinding and tracks whether a rebind is pending. No values are bound from
 * variables or observables, so a rebind only resets the dirty flag. mDirtyFlags goes from -1 at
 * field init to 1 in invalidateAll and to 0 in executeBindings, and each change happens under the
 * instance lock.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ItemBookListBindingImpl extends ItemBookListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
   * R.id.ivCopy at 5 ends up as copyImage and R.id.llDelete at 1 as deleteLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llDelete, 1);
    sViewsWithIds.put(R.id.walletAvatar, 2);
    sViewsWithIds.put(R.id.walletName, 3);
    sViewsWithIds.put(R.id.walletAddress, 4);
    sViewsWithIds.put(R.id.ivCopy, 5);
    sViewsWithIds.put(R.id.iv_edit, 6);
  }

  /**
   * Nonzero means a rebind is pending; -1 marks a fresh instance before the constructor runs
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemBookListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root at slot 0 plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }

  public ItemBookListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root view itself, passed as swipeLayout. The casts must match the view types
    // in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[1],
        (com.daimajia.swipe.SwipeLayout) bindings[0], (android.widget.TextView) bindings[4],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
        (android.widget.TextView) bindings[3]);
    // Clears the root's tag, then setRootTag stores this binding on the root so it can be looked
    // up from the view later.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling does not run while the lock is held.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so executing bindings only clears the flag that
      // hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
}
