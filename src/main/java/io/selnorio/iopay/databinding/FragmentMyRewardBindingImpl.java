/*
 * Binds the views of one layout to fields by slot number. The id table assigns sixteen views to
 * slots 1 to 16. The two-argument constructor has mapBindings fill a 17-slot array from the root
 * view, and the three-argument constructor casts each slot into the matching field of
 * FragmentMyRewardBinding. Nothing is bound to variables or observable fields, so the only state
 * is mDirtyFlags: invalidateAll sets it to 0x1, executeBindings clears it to 0, and
 * hasPendingBindings reports which of those two states holds.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyRewardBindingImpl extends FragmentMyRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so the ids take slots 1 to 16, and the array size of
        // 17 is that count plus the root.
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvInfoDay, 1);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvInfoMonth, 2);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvStakeReward, 3);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvBurnDropReward, 4);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvTotalReward, 5);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvApy, 6);
        sViewsWithIds.put(io.selnorio.iopay.R.id.llQuest, 7);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvDay7, 8);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvDay14, 9);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvDay30, 10);
        sViewsWithIds.put(io.selnorio.iopay.R.id.rewardLineView, 11);
        sViewsWithIds.put(io.selnorio.iopay.R.id.llLineInfo, 12);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvTime, 13);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvLineTotal, 14);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvLineStake, 15);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvLineBurn, 16);
    }

    public FragmentMyRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds into its slot. For example, the view with id rewardLineView lands in
        // bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMyRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the order of the
        // superclass constructor parameters, not the slot order: bindings[12] (llLineInfo) comes
        // first, and bindings[0], the root, becomes refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (io.selnorio.iopay.token.view.RewardLineView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag on the root view now that it has been mapped.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the whole-binding flag named in the mapping at the end of
                // the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The method returns true for every id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
