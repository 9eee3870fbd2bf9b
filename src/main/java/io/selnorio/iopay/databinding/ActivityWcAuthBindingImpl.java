/*
 * Builds the wallet-connection authorization binding by mapping the root LinearLayout and fourteen
 * id-keyed views into a fifteen-slot array. It casts each slot to the superclass parameter type
 * and passes them in index order. No variables or observed fields exist, so the only state is a
 * dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityWcAuthBindingImpl extends ActivityWcAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The number for each id is its slot and its argument position. For example, networkChainLogo
    // at 9 is read as bindings[9], cast to NetworkChainLogoView, and passed ninth, so it fills the
    // networkChainLogo field.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnConnect, 2);
    sViewsWithIds.put(R.id.ivLogo, 3);
    sViewsWithIds.put(R.id.ivNetwork, 4);
    sViewsWithIds.put(R.id.ivWallet, 5);
    sViewsWithIds.put(R.id.llNetwork, 6);
    sViewsWithIds.put(R.id.llRisk, 7);
    sViewsWithIds.put(R.id.llSwitchWallet, 8);
    sViewsWithIds.put(R.id.networkChainLogo, 9);
    sViewsWithIds.put(R.id.tvAddress, 10);
    sViewsWithIds.put(R.id.tvBalance, 11);
    sViewsWithIds.put(R.id.tvName, 12);
    sViewsWithIds.put(R.id.tvUrl, 13);
    sViewsWithIds.put(R.id.tvWalletName, 14);
  }

  /**
   * -1 counts as dirty until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWcAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots are the root plus the fourteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityWcAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout; for example, a non-ImageView under
    // ivLogo throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (io.selnorio.iopay.network.widget.NetworkChainLogoView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // The layout root must be a LinearLayout. Clearing its tag and calling setRootTag leaves the
    // root tagged with this binding.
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
    // Asked for after the flag is raised, so the resulting pass has work to clear.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id while storing nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so this reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
