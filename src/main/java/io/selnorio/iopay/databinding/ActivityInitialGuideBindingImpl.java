/*
 * Binds the initial guide layout, whose root is a ConstraintLayout. The static table gives the
 * pager, the start text and the indicator slots 1, 2 and 3, mapBindings fills those slots from the
 * inflated tree, and the constructor casts them into the base fields. After that, only a one-bit
 * dirty flag is kept, set by invalidateAll and cleared by executeBindings.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.selnorio.iopay.R;
import io.selnorio.iopay.ui.widget.IoViewPagerIndicator;

public class ActivityInitialGuideBindingImpl extends ActivityInitialGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // Each value is the slot the constructor reads; the pager is slot 1 even though it is the
        // last constructor argument.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.initial_guide_vp, 1);
        sparseViewIds.put(R.id.initial_guide_start_enjoy, 2);
        sparseViewIds.put(R.id.initial_guide_indicator, 3);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityInitialGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds));
    }

    public ActivityInitialGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IoViewPagerIndicator) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, which only clears the flag because no
        // variables exist.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write ordered with the read in hasPendingBindings and the reset
            // in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
