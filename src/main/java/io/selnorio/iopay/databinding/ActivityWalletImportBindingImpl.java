/*
 * Connects the wallet import layout's views to typed fields for a screen that declares no binding
 * variables. Construction maps the inflated tree once into a ten-slot array. Slot 0 is the root
 * LinearLayout, slots 1 to 9 come from the id table, and each slot is cast and passed to the
 * superclass in index order. One dirty flag drives the rebind cycle: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityWalletImportBindingImpl extends ActivityWalletImportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The number stored for each id is that view's slot in the bindings array, and the private
    // constructor reads the same slots back. For example, edPassword is stored at 2 and read as
    // bindings[2], cast to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnImport, 1);
    sViewsWithIds.put(R.id.edPassword, 2);
    sViewsWithIds.put(R.id.ivKeyEye, 3);
    sViewsWithIds.put(R.id.ivPasswordEye, 4);
    sViewsWithIds.put(R.id.ivScan, 5);
    sViewsWithIds.put(R.id.mEtInput, 6);
    sViewsWithIds.put(R.id.mLlPasswordContainer, 7);
    sViewsWithIds.put(R.id.tvDesc, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 1; zero means no bind pass is owed.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWalletImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the root slot plus the nine ids in sViewsWithIds, so it must grow with that
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityWalletImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 always holds the root view, so this cast fails unless the layout's root is a
    // LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the views and root tag are set, so the first scheduled pass sees a fully built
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
    // Returns true for every id and value, yet nothing is stored, since this binding keeps no
    // variables.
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
      // Clearing the flag is the whole pass: with no variables and no tracked fields there are no
      // view values to compute.
      mDirtyFlags = 0;
    }
  }
}
