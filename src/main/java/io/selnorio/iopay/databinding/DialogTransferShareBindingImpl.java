/*
 * Connects the dialog's inflated view tree to its binding fields. The static id table tells
 * mapBindings which view goes into which slot of the bindings array, and the private constructor
 * casts each slot into the matching superclass field. No variables are bound and no fields are
 * observed, so the rebind cycle only moves mDirtyFlags. Construction marks it dirty through
 * invalidateAll, requestRebind later runs executeBindings, which clears it, and hasPendingBindings
 * reports whether that has happened yet.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class DialogTransferShareBindingImpl extends DialogTransferShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 holds the root LinearLayout. Each id here must keep
    // the index that the constructor reads for that view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.ivNft, 2);
    sViewsWithIds.put(R.id.llNft, 3);
    sViewsWithIds.put(R.id.llPoster, 4);
    sViewsWithIds.put(R.id.llTrans, 5);
    sViewsWithIds.put(R.id.tvAmount, 6);
    sViewsWithIds.put(R.id.tvFrom, 7);
    sViewsWithIds.put(R.id.tvHash, 8);
    sViewsWithIds.put(R.id.tvNftName, 9);
    sViewsWithIds.put(R.id.tvNftNo, 10);
    sViewsWithIds.put(R.id.tvNftStatus, 11);
    sViewsWithIds.put(R.id.tvSave, 12);
    sViewsWithIds.put(R.id.tvShare, 13);
    sViewsWithIds.put(R.id.tvStatus, 14);
    sViewsWithIds.put(R.id.tvTime, 15);
    sViewsWithIds.put(R.id.tvTo, 16);
    sViewsWithIds.put(R.id.tvValue, 17);
  }

  /**
   * Starts with every bit set (-1L), so the binding counts as dirty even before the constructor's
   * invalidateAll narrows it to 0x1L. executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogTransferShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at index 0 plus the 17 ids mapped above at indexes 1 to 17. Adding a
    // mapped view means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
  }

  private DialogTransferShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout, or construction fails with
    // ClassCastException. The arguments follow slot indexes 1 to 17 in order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so hasPendingBindings stays true until executeBindings runs.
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
    // No variable is stored, and any id and value yield true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so no observed field exists to report a change for.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass because no view receives bound values. After this,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
