/*
 * Concrete binding for the swap slip dialog. The public constructor has mapBindings fill a
 * fourteen-slot array with the root and thirteen identified views, and the private constructor
 * casts slots 1 to 13 to the parent's field types in parameter order. The root is then untagged,
 * tagged with this binding and marked dirty. With no variables, executeBindings only clears that
 * flag.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class DialogSwapSlipBindingImpl extends DialogSwapSlipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot here pairs with one bindings index read in the private constructor, and the array
    // size 14 is the highest slot, 13, plus one. Adding a view means updating this map, that size
    // and the cast list together.
    sViewsWithIds.put(R.id.etCustom, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.llCustom, 3);
    sViewsWithIds.put(R.id.llOptimal, 4);
    sViewsWithIds.put(R.id.tvConfirm, 5);
    sViewsWithIds.put(R.id.tvCustom, 6);
    sViewsWithIds.put(R.id.tvLimitLabel, 7);
    sViewsWithIds.put(R.id.tvLimitValue, 8);
    sViewsWithIds.put(R.id.tvOptimal, 9);
    sViewsWithIds.put(R.id.tvOptimalTip, 10);
    sViewsWithIds.put(R.id.tvSlipHalf, 11);
    sViewsWithIds.put(R.id.tvSlipOne, 12);
    sViewsWithIds.put(R.id.tvSlipOneHalf, 13);
  }

  /**
   * -1 sets every bit so the binding starts dirty; invalidateAll later narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogSwapSlipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
  }

  private DialogSwapSlipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
