/*
 * Builds the bucket row binding by collecting eight views by id into an array. Seven go to
 * ItemBucketBinding, and the root LinearLayout is kept here. Rebind state lives in mDirtyFlags
 * under the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ItemBucketBindingImpl extends ItemBucketBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * The ids here differ from the field names: R.id.tvIndex at slot 3 becomes indexText,
   * R.id.tvValue at 6 becomes valueText and R.id.tvStatus at 7 becomes statusText.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvType, 2);
    sViewsWithIds.put(R.id.tvIndex, 3);
    sViewsWithIds.put(R.id.ivBurnDrop, 4);
    sViewsWithIds.put(R.id.ivCompound, 5);
    sViewsWithIds.put(R.id.tvValue, 6);
    sViewsWithIds.put(R.id.tvStatus, 7);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemBucketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
  }

  public ItemBucketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot numbers, so slot 4 goes first
    // as ivBurnDrop.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5], (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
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
      // Any nonzero value, including the initial -1, reports a pending rebind.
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
      // Only resets the flag; this binding sets no view contents.
      mDirtyFlags = 0;
    }
  }
}
