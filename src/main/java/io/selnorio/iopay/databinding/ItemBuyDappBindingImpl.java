/*
 * Binds the buy-dapp row by resolving six views by id, handing five to ItemBuyDappBinding and
 * keeping the root LinearLayout. Construction calls invalidateAll, which sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings later clears it to 0. The flag is only read and written
 * inside synchronized(this).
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

public class ItemBuyDappBindingImpl extends ItemBuyDappBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * R.id.tvTitle maps to slot 2 and becomes titleText; R.id.tvContent maps to slot 5 and becomes
   * contentText.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivCredit, 3);
    sViewsWithIds.put(R.id.tvService, 4);
    sViewsWithIds.put(R.id.tvContent, 5);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemBuyDappBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }

  public ItemBuyDappBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is passed first as ivCredit and slot 1 second as ivLogo, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2]);
    // Slot 0 is the root LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared, then setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released.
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
      // No variable fields exist here, so the value is not kept and true is returned for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
