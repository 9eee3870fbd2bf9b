/*
 * Concrete binding for shimmer_home_token_list. mapBindings fills a one-slot array with the root.
 * That root is cast to ShimmerLayout and passed up as shimmerLayout, so this class keeps no
 * separate root field. There are no variables, so a rebind only sets and clears mDirtyFlags.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ShimmerHomeTokenListBindingImpl extends ShimmerHomeTokenListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no child ids are mapped; the root is the only bound view.
    sViewsWithIds = null;
  }

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ShimmerHomeTokenListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the ShimmerLayout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
  }

  private ShimmerHomeTokenListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
        );
    // The tag is cleared through shimmerLayout because it is the root itself.
    this.shimmerLayout.setTag(null);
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
      // Nonzero until executeBindings has run.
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
    // No observed fields, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the bind; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
