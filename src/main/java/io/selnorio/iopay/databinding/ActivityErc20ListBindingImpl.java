/*
 * Builds the token list binding from eight slots: the root LinearLayout at 0, six id'd views at 1
 * to 6, and at 7 a binding created for the include inside the root. The child binding is
 * registered as contained so it is tied to this one. This class itself declares no variables and
 * only toggles mDirtyFlags.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityErc20ListBindingImpl extends ActivityErc20ListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 8 matches the binding array length; the include tagged shimmer_token_list under slot 0
    // is bound with R.layout.shimmer_token_list and stored at slot 7.
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
    sIncludedLayouts.setIncludes(0, new String[] {"shimmer_token_list"}, new int[] {7}, new int[] {R.layout.shimmer_token_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llEmpty, 1);
    sViewsWithIds.put(R.id.mEtSearch, 2);
    sViewsWithIds.put(R.id.mIvDelete, 3);
    sViewsWithIds.put(R.id.mRvContent, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityErc20ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 counts the root, six ids and the included binding, matching the IncludedLayouts size
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityErc20ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (ShimmerTokenListBinding) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one as its container, which the library needs in order to
    // treat it as a child rather than a standalone binding.
    setContainedBinding(this.shimmerTokenList);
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
