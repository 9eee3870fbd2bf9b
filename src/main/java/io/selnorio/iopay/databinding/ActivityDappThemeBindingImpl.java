/*
 * Binds the inflated dapp theme layout to fields and keeps one included item_dapp_theme binding in
 * step with it. The static tables tell mapBindings which of four slots each view goes into, and
 * the constructor hands those slots to the parent's fields. A dirty-flag word records pending
 * work: invalidateAll and changes in the included binding set bits, hasPendingBindings tests them,
 * and executeBindings clears them and runs the included binding. The layout has no variables of
 * its own, so setVariable stores nothing.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.selnorio.iopay.R;

public class ActivityDappThemeBindingImpl extends ActivityDappThemeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots. The include sits inside the view at slot 1 (contentLayout), and its
        // ItemDappThemeBinding, inflated from R.layout.item_dapp_theme, fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"item_dapp_theme"},
                new int[]{2},
                new int[]{R.layout.item_dapp_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is found by its id and put in slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityDappThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityDappThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the one observed field is the included itemDappTheme binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (io.selnorio.iopay.databinding.ItemDappThemeBinding) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Marks this binding as the container of itemDappTheme.
        setContainedBinding(this.itemDappTheme);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into itemDappTheme and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2L, just above the 0x1L itemDappTheme flag, to mark everything dirty; the
            // included binding is invalidated on its own right after.
            mDirtyFlags = 0x2L;
        }
        itemDappTheme.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (itemDappTheme.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDappThemeBinding((io.selnorio.iopay.databinding.ItemDappThemeBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemDappThemeBinding(io.selnorio.iopay.databinding.ItemDappThemeBinding ItemDappThemeBinding, int fieldId) {
        // field id 0 means any field of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the itemDappTheme bit, so hasPendingBindings reports work until
                // executeBindings clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs, so a change that
            // arrives during executeBindingsOn sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(itemDappTheme);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe under one lifecycle.
        itemDappTheme.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): itemDappTheme
    flag mapping end*/
}
