/*
 * Fills FragmentPredictBinding from a view tree and drives the included shimmer_predict_list
 * binding with it. There are 9 slots: slot 0 is the LinearLayout root, slot 1 the FrameLayout
 * holding the include, slot 2 the include's binding, and slots 3 to 8 the id-listed views. Bit 0x2
 * is the whole-binding flag, and bit 0x1 records a change in shimmerContent, set through
 * onFieldChange when fieldId is 0. Each public step (invalidate, pending check, lifecycle owner,
 * execute) covers this binding first and then shimmerContent.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPredictBindingImpl extends FragmentPredictBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout in slot 1 hosts the include, and its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_predict_list"},
            new int[] {2},
            new int[] {io.selnorio.iopay.R.layout.shimmer_predict_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids begin at slot 3, as slots 0 to 2 are taken by the root, the include host and the
        // include binding.
        sViewsWithIds.put(io.selnorio.iopay.R.id.llSearch, 3);
        sViewsWithIds.put(io.selnorio.iopay.R.id.mIvDelete, 4);
        sViewsWithIds.put(io.selnorio.iopay.R.id.refreshLayout, 5);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tabs, 6);
        sViewsWithIds.put(io.selnorio.iopay.R.id.recyclerView, 7);
        sViewsWithIds.put(io.selnorio.iopay.R.id.llEmpty, 8);
    }
    /**
     * Root view from slot 0, kept here because the superclass lacks it.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Slot 1, the host of the included layout.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;

    public FragmentPredictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPredictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts shimmerContent as an observed field. The arguments follow the superclass
        // order; for example, tabs is bindings[6].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (ShimmerPredictListBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[1];
        this.flRoot.setTag(null);
        // Makes this binding the parent of shimmerContent, so the child's changes call back into
        // onFieldChange.
        setContainedBinding(this.shimmerContent);
        setRootTag(root);
        // Must follow setContainedBinding, because invalidateAll also invalidates shimmerContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both are redrawn.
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
        // Checked after this binding's own flags, so a busy child still reports pending.
        if (shimmerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, shimmerContent, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerContent((ShimmerPredictListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0; other ids return false and leave the flags
     * alone.
     */
    public final boolean onChangeShimmerContent(ShimmerPredictListBinding ShimmerContent, int fieldId) {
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
        // The owner reaches both this binding and its child.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding's flags are cleared first.
            mDirtyFlags = 0;
        }
        // Then the child runs its pending work.
        executeBindingsOn(shimmerContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerContent
        flag 1 (0x2L): null
    flag mapping end*/
}
