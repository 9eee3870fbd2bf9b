/*
 * Fills the fields of FragmentNewsBinding from a view tree. mapBindings places five id-listed
 * views in slots 1 to 5 and the root in slot 0, and the second constructor casts them in parameter
 * order. With no variables or observed fields, the binding's only state is a dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 5; slot 0 is the root, which gives a 6-slot array.
        sViewsWithIds.put(io.selnorio.iopay.R.id.recyclerView, 1);
        sViewsWithIds.put(io.selnorio.iopay.R.id.flContainer, 2);
        sViewsWithIds.put(io.selnorio.iopay.R.id.flWebView, 3);
        sViewsWithIds.put(io.selnorio.iopay.R.id.ivBack, 4);
        sViewsWithIds.put(io.selnorio.iopay.R.id.ivExpand, 5);
    }

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into the 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the superclass parameter order. flContainer is bindings[2], and the root
        // at bindings[0] is the SwipeRefreshLayout stored as refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the layout tag on the root once it is mapped.
        this.refreshLayout.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Schedules the first pass after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single whole-binding flag, 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidation until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist; only the flag is reset to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
