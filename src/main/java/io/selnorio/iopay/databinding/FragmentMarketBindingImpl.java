/*
 * Builds the market screen binding, which nests two included shimmer layouts. `sIncludes` and
 * `sViewsWithIds` tell `mapBindings` how to fill the 22-slot array. The constructor passes views
 * and both child bindings to the base class, registers the children and triggers the first pass.
 * Dirty state is a three-bit long guarded by `synchronized(this)`: `0x1` is the list shimmer,
 * `0x2` the rank shimmer and `0x4` this binding. `invalidateAll`, `hasPendingBindings`,
 * `setLifecycleOwner` and `executeBindings` each also act on both children.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.selnorio.iopay.R;

public class FragmentMarketBindingImpl extends FragmentMarketBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 22 to match the bindings array. `setIncludes(1, …)` says the view in
        // slot 1 (`frameLayoutTop`) includes the rank shimmer, whose binding lands in slot 3. Slot
        // 2 (`frameLayoutBottom`) includes the list shimmer, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_market_token_rank"},
            new int[] {3},
            new int[] {R.layout.shimmer_market_token_rank});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_market_token_list"},
            new int[] {4},
            new int[] {R.layout.shimmer_market_token_list});
        // Id-mapped views fill slots 5 to 21; slots 0 to 4 come from the root, the two frames and
        // the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.mIvDelete, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.recyclerViewType, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.recyclerViewChain, 12);
        sViewsWithIds.put(R.id.sortVol, 13);
        sViewsWithIds.put(R.id.sortCap, 14);
        sViewsWithIds.put(R.id.sortPrice, 15);
        sViewsWithIds.put(R.id.sortChange, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.llSuggest, 18);
        sViewsWithIds.put(R.id.recyclerViewSuggest, 19);
        sViewsWithIds.put(R.id.tvWatchAll, 20);
        sViewsWithIds.put(R.id.llEmpty, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayoutTop;
    @NonNull
    public final android.widget.FrameLayout frameLayoutBottom;

    public FragmentMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the two included bindings field ids 0 and 1, which
        // `onFieldChange` dispatches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (io.selnorio.iopay.databinding.ShimmerMarketTokenListBinding) bindings[4]
            , (io.selnorio.iopay.databinding.ShimmerMarketTokenRankBinding) bindings[3]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[14]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[16]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[15]
            , (io.selnorio.iopay.home.widget.TokenSortView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayoutTop = (android.widget.FrameLayout) bindings[1];
        this.frameLayoutTop.setTag(null);
        this.frameLayoutBottom = (android.widget.FrameLayout) bindings[2];
        this.frameLayoutBottom.setTag(null);
        // Registers each child with this binding so that a rebind the child requests is routed
        // through this parent.
        setContainedBinding(this.shimmerTokenListBinding);
        setContainedBinding(this.shimmerTokenRankBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x4` marks this binding itself. The child bits `0x1` and `0x2` stay clear
                // because each child is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        shimmerTokenRankBinding.invalidateAll();
        shimmerTokenListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, pending work in either child makes the whole
        // binding report pending.
        if (shimmerTokenRankBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerTokenListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner as the parent, so their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerTokenRankBinding.setLifecycleOwner(lifecycleOwner);
        shimmerTokenListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 goes to the list shimmer and 1 to the rank shimmer. Any other id
                // falls through, returns false and marks nothing.
                return onChangeShimmerTokenListBinding((io.selnorio.iopay.databinding.ShimmerMarketTokenListBinding) object, fieldId);
            case 1 :
                return onChangeShimmerTokenRankBinding((io.selnorio.iopay.databinding.ShimmerMarketTokenRankBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShimmerTokenListBinding(io.selnorio.iopay.databinding.ShimmerMarketTokenListBinding ShimmerTokenListBinding, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, with flags at `0x4`, a change to the list shimmer ORs in `0x1`
                    // to give `0x5`. Returning true reports that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShimmerTokenRankBinding(io.selnorio.iopay.databinding.ShimmerMarketTokenRankBinding ShimmerTokenRankBinding, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the children run, so a change raised while they execute
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the rank child's pending bindings, then the list child's; each handles only its own
        // views.
        executeBindingsOn(shimmerTokenRankBinding);
        executeBindingsOn(shimmerTokenListBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerTokenListBinding
        flag 1 (0x2L): shimmerTokenRankBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
