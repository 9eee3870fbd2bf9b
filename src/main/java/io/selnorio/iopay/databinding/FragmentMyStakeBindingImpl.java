/*
 * Binds the views of one layout to the fields of FragmentMyStakeBinding. The layout holds an info
 * section, an empty-state section, a list and a row of text views under a SwipeRefreshLayout root.
 * mapBindings fills a 15-slot array using the id table, and the second constructor casts each slot
 * into its field. The binding applies no expressions: its dirty flag is set to 0x1 by
 * invalidateAll and reset to 0 by executeBindings.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyStakeBindingImpl extends FragmentMyStakeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root. Fourteen ids plus the root give the 15
        // passed to mapBindings.
        sViewsWithIds.put(io.selnorio.iopay.R.id.llEmptyInfo, 1);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvHowBuy, 2);
        sViewsWithIds.put(io.selnorio.iopay.R.id.llStakeInfo, 3);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvTotalAmount, 4);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvTotalVotes, 5);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvEligible, 6);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvEligibleCount, 7);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvUnStaking, 8);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvWithDraw, 9);
        sViewsWithIds.put(io.selnorio.iopay.R.id.ivWarning, 10);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvCompound, 11);
        sViewsWithIds.put(io.selnorio.iopay.R.id.recyclerView, 12);
        sViewsWithIds.put(io.selnorio.iopay.R.id.llEmpty, 13);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvCreate, 14);
    }

    public FragmentMyStakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The resulting array is indexed by the slot numbers above. For example, recyclerView ends
        // up at bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMyStakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. ivWarning (slot 10) comes first,
        // and the root at bindings[0] becomes swipeRefreshLayout. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the layout tag from the root now that mapping is done.
        this.swipeRefreshLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single whole-binding flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
