/*
 * Concrete binding for item_approve_token. Its constructor maps a five-slot array, with the root
 * at 0 and btnAction, tvName, tvValue and ivLogo at 1 to 4. It casts each slot to the type the
 * parent expects, tags the root with this binding and schedules a first rebind. Because the layout
 * has no variables or observed fields, executeBindings only clears the dirty flag.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ItemApproveTokenBindingImpl extends ItemApproveTokenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot indices equal the position of each view among the parent constructor's view parameters,
    // for example R.id.ivLogo goes to bindings[4], the last argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvValue, 3);
    sViewsWithIds.put(R.id.ivLogo, 4);
  }

  /**
   * Begins at -1L so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemApproveTokenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
  }

  private ItemApproveTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the scheduled rebind sees a complete binding.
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
      // Nonzero means pending, whether the value is the initial -1L or the 0x1L from
      // invalidateAll.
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
      // Clearing under the lock completes the pass; no views are updated.
      mDirtyFlags = 0;
    }
  }
}
