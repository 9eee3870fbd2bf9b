/*
 * Concrete binding for dialog_transfer in which one mapBindings walk fills a fourteen-slot array,
 * with the root LinearLayout in slot 0 and the id'd views in slots 1 to 13. The private
 * constructor then casts those slots up into the parent's fields. There are no variables or
 * observed fields, so the binding cycle only toggles a pending flag. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it and hasPendingBindings reads it.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class DialogTransferBindingImpl extends DialogTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's slot number fixes where its view lands in bindings; for example, R.id.ivNftNetwork
    // maps to 10, so bindings[10] is cast to ImageView below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancelButton, 1);
    sViewsWithIds.put(R.id.confirmButton, 2);
    sViewsWithIds.put(R.id.dataList, 3);
    sViewsWithIds.put(R.id.dataText, 4);
    sViewsWithIds.put(R.id.flNftLogo, 5);
    sViewsWithIds.put(R.id.flToken, 6);
    sViewsWithIds.put(R.id.ivLogo, 7);
    sViewsWithIds.put(R.id.ivNetwork, 8);
    sViewsWithIds.put(R.id.ivNftLogo, 9);
    sViewsWithIds.put(R.id.ivNftNetwork, 10);
    sViewsWithIds.put(R.id.llHead, 11);
    sViewsWithIds.put(R.id.llMassage, 12);
    sViewsWithIds.put(R.id.symbolText, 13);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 14: the 13 ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
  }

  private DialogTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets bit 0, the only flag this binding uses, under the same lock that hasPendingBindings and
    // executeBindings take.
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
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
