/*
 * Concrete binding whose root LinearLayout holds an arrow image and an info text, both found by
 * ID. The constructor maps three slots, hands the image and text to the base, keeps the root
 * itself and registers on it. mDirtyFlags is the only state: invalidateAll sets it to 0x1 and
 * executeBindings clears it.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ViewPopAdvanceBindingImpl extends ViewPopAdvanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrow, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewPopAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root in 0, arrow in 1, text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewPopAdvanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields arrowIcon and infoText come from slots 1 and 2, matching the ID table.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout is not a base field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
}
