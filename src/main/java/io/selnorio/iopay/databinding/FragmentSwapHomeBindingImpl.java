/*
 * Fills FragmentSwapHomeBinding from a view tree whose root is a LinearLayout holding the tabView
 * and flLayout views, found by id. The constructor maps three slots, passes slots 2 and 1 to the
 * parent, keeps the root as mboundView0, tags the root and calls invalidateAll. Nothing is
 * observed or bound, so the dirty flag goes to 0x1 on invalidation and back to 0 in
 * executeBindings.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class FragmentSwapHomeBindingImpl extends FragmentSwapHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabView, 1);
        sViewsWithIds.put(R.id.flLayout, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSwapHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSwapHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is flLayout then tabView, the reverse of their slot numbers
        // 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (io.selnorio.iopay.home.widget.HomeTabView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.mboundView0.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count is 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
