/*
 * Builds the dapp category row binding: mapBindings walks the root and fills eleven slots by view
 * id. Ten views go to ItemDappCategoryBinding, and the root LinearLayout is kept as rootLayout.
 * Binding state is a single dirty flag under the instance lock: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reads it and executeBindings clears it, and no view values are ever
 * set here.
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

public class ItemDappCategoryBindingImpl extends ItemDappCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Slots differ from field names: R.id.ivHot at 7 becomes hotIcon, R.id.tags at 8 becomes
   * tagView, R.id.tvDesc at 9 becomes descText and R.id.viewDivider at 10 becomes divider.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHead, 1);
    sViewsWithIds.put(R.id.swipeLayout, 2);
    sViewsWithIds.put(R.id.llDelete, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.ivIcon, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.ivHot, 7);
    sViewsWithIds.put(R.id.tags, 8);
    sViewsWithIds.put(R.id.tvDesc, 9);
    sViewsWithIds.put(R.id.viewDivider, 10);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemDappCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at 0 plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
  }

  public ItemDappCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is passed first as container and slot 1 second as ivHead, following the superclass
    // order rather than the slot order. A type mismatch in the layout throws ClassCastException
    // here.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
        (android.widget.ImageView) bindings[7],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[5],
        (android.widget.LinearLayout) bindings[3],
        (com.daimajia.swipe.SwipeLayout) bindings[2],
        (io.selnorio.iopay.dapp.widget.DAppChainTagView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[6],
        (android.view.View) bindings[10]);
    // The root is slot 0 and must be a LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Flags the new binding dirty and asks for its first rebind.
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
      // The value is not stored, and every id returns true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; the views keep whatever the caller sets on them.
      mDirtyFlags = 0;
    }
  }
}
