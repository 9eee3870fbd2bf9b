/*
 * Concrete binding for dialog_copy_mnemonic. One mapBindings pass fills eleven slots, the
 * LinearLayout root and ten id-bearing views, which the constructor casts and forwards to the
 * parent. The binding holds no variables or expressions, so the dirty flag is its only state. The
 * constructor marks it dirty and requests a rebind, and executeBindings clears the flag without
 * changing any view.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class DialogCopyMnemonicBindingImpl extends DialogCopyMnemonicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot indices here decide the parent constructor argument each view becomes. For example,
    // R.id.rvSection1 maps to 9, so bindings[9] is cast to RecyclerView and becomes rvSection1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnCopyAll, 2);
    sViewsWithIds.put(R.id.btnCopySection1, 3);
    sViewsWithIds.put(R.id.btnCopySection2, 4);
    sViewsWithIds.put(R.id.ivEye1, 5);
    sViewsWithIds.put(R.id.ivEye2, 6);
    sViewsWithIds.put(R.id.llEye1, 7);
    sViewsWithIds.put(R.id.llEye2, 8);
    sViewsWithIds.put(R.id.rvSection1, 9);
    sViewsWithIds.put(R.id.rvSection2, 10);
  }

  /**
   * Initial value of all ones keeps hasPendingBindings true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogCopyMnemonicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the array length: root slot 0 plus ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
  }

  private DialogCopyMnemonicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the runtime type at its slot. For example, a plain View at R.id.ivEye1
    // would throw here when cast to ImageView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    // The root element must be a LinearLayout, or this line throws.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, so retrieving the binding from the view later
    // returns this instance.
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

  /**
   * Returns true for every variable id and keeps nothing, since executeBindings has nothing to
   * bind.
   */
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
