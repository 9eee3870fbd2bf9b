/*
 * Builds the `FragmentMultiXappBinding` from a fourteen-slot array. `mapBindings` places the root
 * at slot 0 and thirteen views at slots 1 to 13 by id, and all fourteen are passed to the base
 * class. No view field is declared here, so the root's tag is cleared through the inherited
 * `llRoot`. With no variables or observed fields, binding work is one dirty bit: `invalidateAll`
 * sets it and requests a rebind, `executeBindings` clears it, and `hasPendingBindings` tests it,
 * all under `synchronized(this)`.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.selnorio.iopay.R;

public class FragmentMultiXappBindingImpl extends FragmentMultiXappBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids ending in `Land` take slots 4 to 8, and their counterparts without the suffix, plus
        // `llVertical`, take slots 9 to 13. Each id gets a distinct slot, so the array needs all
        // fourteen entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ivWebSafe, 2);
        sViewsWithIds.put(R.id.etUrl, 3);
        sViewsWithIds.put(R.id.llLand, 4);
        sViewsWithIds.put(R.id.tvClearLand, 5);
        sViewsWithIds.put(R.id.ivAddLand, 6);
        sViewsWithIds.put(R.id.tvDoneLand, 7);
        sViewsWithIds.put(R.id.recyclerViewLand, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.llVertical, 10);
        sViewsWithIds.put(R.id.tvClear, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
        sViewsWithIds.put(R.id.tvDone, 13);
    }

    public FragmentMultiXappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMultiXappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameters, not slot order. Slot 0 is passed seventh
        // as a `LinearLayout`, between the views from slots 4 and 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // `llRoot` is not declared in this class, so it comes from the base class. Its tag is
        // cleared as the root's is in the other bindings.
        this.llRoot.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
