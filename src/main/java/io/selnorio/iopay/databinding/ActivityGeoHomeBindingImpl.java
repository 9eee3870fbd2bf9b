/*
 * Binds the geo home layout. The static table maps twelve view ids to slots 1 to 12, mapBindings
 * fills an array of views from the inflated tree, and the constructor casts each slot into the
 * matching base-class field, with the root LinearLayout at slot 0. The layout has no bound
 * variables, so the rest only tracks a dirty bit: construction sets it, requestRebind schedules a
 * pass, and executeBindings clears it, which hasPendingBindings then reports.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;
import io.selnorio.iopay.ui.widget.MaterialSwitch;

public class ActivityGeoHomeBindingImpl extends ActivityGeoHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // Slot numbers here are the array indexes the constructor below reads. Changing one
        // without the matching cast puts the wrong view into a field or throws a
        // ClassCastException.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ll_wallet, 1);
        sparseViewIds.put(R.id.tv_address, 2);
        sparseViewIds.put(R.id.ivAddressWarn, 3);
        sparseViewIds.put(R.id.iv_setting, 4);
        sparseViewIds.put(R.id.iv_gps, 5);
        sparseViewIds.put(R.id.ivImage, 6);
        sparseViewIds.put(R.id.mSwitch, 7);
        sparseViewIds.put(R.id.llLoading, 8);
        sparseViewIds.put(R.id.ll_error, 9);
        sparseViewIds.put(R.id.ll_imei_sn, 10);
        sparseViewIds.put(R.id.tv_imei, 11);
        sparseViewIds.put(R.id.tv_sn, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor resets it
     * to the single bit.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityGeoHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 sizes the array: slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseViewIds));
    }

    public ActivityGeoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (io.selnorio.iopay.ui.widget.MaterialSwitch) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root with this binding so the binding
        // can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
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
