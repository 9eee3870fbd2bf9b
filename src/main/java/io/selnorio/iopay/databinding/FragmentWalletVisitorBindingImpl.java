/*
 * Concrete binding for fragment_wallet_visitor. On construction it walks the inflated tree once,
 * places each view it finds into a seven-slot array and hands them to the parent's fields. It
 * declares no variables or observed fields, so its only state is a dirty flag that invalidateAll
 * sets and executeBindings clears. executeBindings also runs the included add-wallet binding.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class FragmentWalletVisitorBindingImpl extends FragmentWalletVisitorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root LinearLayout, 1 the included view_visitor_add_wallet placed under
    // slot 0, and 2 to 6 the views listed by id below.
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(7);
    sIncludedLayouts.setIncludes(0, new String[] {"view_visitor_add_wallet"}, new int[] {1}, new int[] {R.layout.view_visitor_add_wallet});
    // Each id maps to the array index the constructor later casts, for example R.id.banner to
    // bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.ivSetting, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.viewMenuRed, 6);
  }

  /**
   * Starting at -1L, with all bits set, makes the binding count as dirty even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentWalletVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run before the private constructor, because the parent constructor needs
    // the views it finds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentWalletVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (io.selnorio.iopay.databinding.ViewVisitorAddWalletBinding) bindings[1]
        , (com.youth.banner.Banner) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once it has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Runs last, after every field is set, so that the scheduled rebind sees a fully built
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
      // The flag is cleared under the lock before any work, so an invalidation that arrives during
      // the pass marks the binding dirty again.
      mDirtyFlags = 0;
    }
    // Applies the included binding's pending changes in this same pass.
    executeBindingsOn(addWalletBinding);
  }
}
