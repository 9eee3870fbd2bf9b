/*
 * Binds the main menu layout under a RelativeLayout root. The static table puts the pager at slot
 * 1 and the bottom navigation bar at slot 2, mapBindings fills a three-slot array from the
 * inflated tree, and the constructor passes slot 2 then slot 1 to match the base parameter order.
 * No variables exist, so only a dirty bit tracks whether a rebind is pending.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.selnorio.iopay.R;
import io.selnorio.iopay.home.widget.HomeBottomBar;

public class ActivityMainMenuBindingImpl extends ActivityMainMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new SparseIntArray();
        // The id names in this table differ from the field names: R.id.bottom_navigation_bar
        // becomes bottomBar.
        sparseViewIds.put(R.id.home_view_pager, 1);
        sparseViewIds.put(R.id.bottom_navigation_bar, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }

    public ActivityMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HomeBottomBar) bindings[2]
                , (ViewPager2) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass, which only clears that bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
