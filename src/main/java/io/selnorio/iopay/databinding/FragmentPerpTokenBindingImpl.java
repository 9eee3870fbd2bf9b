/*
 * Fills FragmentPerpTokenBinding from a view tree and drives the included shimmer binding
 * alongside it. The static tables give 12 slots: slot 0 is the LinearLayout root, slot 1 the
 * FrameLayout holding the include, slot 2 the include's binding, and slots 3 to 11 the id-listed
 * views. shimmerContent is observed as local field 0, with bit 0x1 marking that it changed and bit
 * 0x2 marking the whole binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on shimmerContent.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPerpTokenBindingImpl extends FragmentPerpTokenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 contains one include of shimmer_market_token_list, whose binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_market_token_list"},
            new int[] {2},
            new int[] {io.selnorio.iopay.R.layout.shimmer_market_token_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-listed views start at slot 3, after the root, the include host and the include
        // binding.
        sViewsWithIds.put(io.selnorio.iopay.R.id.mEtSearch, 3);
        sViewsWithIds.put(io.selnorio.iopay.R.id.mIvDelete, 4);
        sViewsWithIds.put(io.selnorio.iopay.R.id.refreshLayout, 5);
        sViewsWithIds.put(io.selnorio.iopay.R.id.sortName, 6);
        sViewsWithIds.put(io.selnorio.iopay.R.id.sortVol, 7);
        sViewsWithIds.put(io.selnorio.iopay.R.id.sortPrice, 8);
        sViewsWithIds.put(io.selnorio.iopay.R.id.sortChange, 9);
        sViewsWithIds.put(io.selnorio.iopay.R.id.recyclerView, 10);
        sViewsWithIds.put(io.selnorio.iopay.R.id.llEmpty, 11);
    }
    /**
     * Slot 0, the root view; the superclass has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Slot 1, the view that hosts the included layout.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;

    public FragmentPerpTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPerpTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count. The casts follow the superclass parameter
        // order; for example, llEmpty comes from bindings[11] and shimmerContent from bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (ShimmerMarketTokenListBinding) bindings[2]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[9]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[6]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[8]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[7]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[1];
        this.flRoot.setTag(null);
        // Registers shimmerContent as a child, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.shimmerContent);
        setRootTag(root);
        // Runs after the child is registered, because invalidateAll calls into shimmerContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag; 0x1 is kept for changes in shimmerContent.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it also redraws on the next pass.
        shimmerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here, even when this binding's own
        // flags are 0.
        if (shimmerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is shimmerContent, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerContent((ShimmerMarketTokenListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when fieldId is 0, after setting bit 0x1, which tells the caller that a
     * rebind is needed.
     */
    private boolean onChangeShimmerContent(ShimmerMarketTokenListBinding ShimmerContent, int fieldId) {
        // field id 0 stands for any change in the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the child so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings, since this binding has no expressions of its own.
        executeBindingsOn(shimmerContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerContent
        flag 1 (0x2L): null
    flag mapping end*/
}
