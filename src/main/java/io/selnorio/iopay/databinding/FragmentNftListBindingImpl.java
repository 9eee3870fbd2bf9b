/*
 * Fills FragmentNftListBinding from a view tree with a FrameLayout root. mapBindings puts the root
 * in slot 0 and three id-listed views in slots 1 to 3. The superclass gets the three views, and
 * the root is kept in flRoot. A dirty flag set by invalidateAll and cleared by executeBindings is
 * the only state.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNftListBindingImpl extends FragmentNftListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id mRvTokens fills slot 1.
        sViewsWithIds.put(io.selnorio.iopay.R.id.mRvTokens, 1);
        // Slot numbers begin at 1 since slot 0 holds the root, so three ids give a 4-slot array.
        sViewsWithIds.put(io.selnorio.iopay.R.id.llEmpty, 2);
        sViewsWithIds.put(io.selnorio.iopay.R.id.tvMarket, 3);
    }
    /**
     * The root view has no field in the superclass, so it is held here.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;

    public FragmentNftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order: llEmpty is bindings[2] and
        // mRvTokens is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits in slot 0 and is cast to FrameLayout.
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        // Its layout tag is cleared after mapping.
        this.flRoot.setTag(null);
        setRootTag(root);
        // The flag is set and a rebind requested only after flRoot is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the whole-binding flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
