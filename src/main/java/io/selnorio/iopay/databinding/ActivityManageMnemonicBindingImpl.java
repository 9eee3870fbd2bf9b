/*
 * Binds the mnemonic management layout under a LinearLayout root. The static table numbers seven
 * ids from 1 to 7, mapBindings fills an eight-slot array from the inflated tree, and the
 * constructor reorders the slots into the base parameter order. Nothing is bound to variables, so
 * the remaining methods only set, report and clear a single dirty bit.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;

public class ActivityManageMnemonicBindingImpl extends ActivityManageMnemonicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // Example: R.id.ivEdit is slot 3, and slot 3 is the first view passed to the base
        // constructor, where it becomes editImage.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ivLogo, 1);
        sparseViewIds.put(R.id.tvName, 2);
        sparseViewIds.put(R.id.ivEdit, 3);
        sparseViewIds.put(R.id.llRecoveryPhrase, 4);
        sparseViewIds.put(R.id.recyclerView, 5);
        sparseViewIds.put(R.id.llAdd, 6);
        sparseViewIds.put(R.id.tvDelete, 7);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityManageMnemonicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    public ActivityManageMnemonicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 3, 1, 6, 4, 5, 7, 2 so that each cast lines up with the matching base
        // parameter type.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (RoundedImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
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
                // Stays true from the request made in invalidateAll until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields and hence no cases, so change notifications always yield
        // false.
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
