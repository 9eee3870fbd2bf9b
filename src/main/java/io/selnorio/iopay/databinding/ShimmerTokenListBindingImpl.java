/*
 * Binds a shimmer placeholder list: a ShimmerLayout root holds a LinearLayout into which twelve
 * copies of shimmer_item_token are included, each with its own child binding. The static include
 * table tells mapBindings where the children go, and the constructor wires each one as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own state first and then fan out to all twelve children. This way the children
 * are marked, queried, given the owner and executed together with the parent.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerTokenListBindingImpl extends ShimmerTokenListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the ShimmerLayout root, 1 the LinearLayout, and 2 through 13 the
        // included item views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // All twelve includes sit inside the view in slot 1. The three parallel arrays pair layout
        // name, slot index and layout resource by position, so the i-th entry of each describes
        // the same include.
        sIncludes.setIncludes(1,
            new String[] {"shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token", "shimmer_item_token"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token, io.selnorio.iopay.R.layout.shimmer_item_token});
        // No views are located by ID; every slot is filled from the root or the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Field names do not follow slot order: shimmerItemN is read from slot N+1, so shimmerItem1 is
     * slot 2, shimmerItem10 is slot 11 and shimmerItem12 is slot 13.
     */
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem1;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem10;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem11;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem12;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem2;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem3;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem4;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem5;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem6;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem7;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem8;
    @Nullable
    public final io.selnorio.iopay.databinding.ShimmerItemTokenBinding shimmerItem9;

    public ShimmerTokenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 matches the IncludedLayouts size, so slots 2 through 13 exist in the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ShimmerTokenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerLayout) bindings[0]
            );
        // The LinearLayout's tag is cleared once mapBindings has used it to place the view in slot
        // 1.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerItem1 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[2];
        // setContainedBinding links the child to this binding, so the child's rebind requests go
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.shimmerItem1);
        this.shimmerItem10 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[11];
        setContainedBinding(this.shimmerItem10);
        this.shimmerItem11 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[12];
        setContainedBinding(this.shimmerItem11);
        this.shimmerItem12 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[13];
        setContainedBinding(this.shimmerItem12);
        this.shimmerItem2 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[3];
        setContainedBinding(this.shimmerItem2);
        this.shimmerItem3 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[4];
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem4 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[5];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[6];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[7];
        setContainedBinding(this.shimmerItem6);
        this.shimmerItem7 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[8];
        setContainedBinding(this.shimmerItem7);
        this.shimmerItem8 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[9];
        setContainedBinding(this.shimmerItem8);
        this.shimmerItem9 = (io.selnorio.iopay.databinding.ShimmerItemTokenBinding) bindings[10];
        setContainedBinding(this.shimmerItem9);
        // The ShimmerLayout from slot 0 is the root: its tag is cleared, then setRootTag records
        // this binding on it.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Must run after all twelve children are assigned, because invalidateAll calls each of
        // them.
        invalidateAll();
    }

    /**
     * Sets only bit 0 of this binding's flags, invalidates each child in order 1 to 12, then asks
     * for one rebind that covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        shimmerItem7.invalidateAll();
        shimmerItem8.invalidateAll();
        shimmerItem9.invalidateAll();
        shimmerItem10.invalidateAll();
        shimmerItem11.invalidateAll();
        shimmerItem12.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's flag is nonzero or any child reports pending work,
     * checked in order 1 to 12. It returns false only when all thirteen are clean. The lock is
     * released before the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem6.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem7.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem8.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem9.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem10.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem11.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the base first, then to each child, so every included item uses the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerItem1.setLifecycleOwner(lifecycleOwner);
        shimmerItem2.setLifecycleOwner(lifecycleOwner);
        shimmerItem3.setLifecycleOwner(lifecycleOwner);
        shimmerItem4.setLifecycleOwner(lifecycleOwner);
        shimmerItem5.setLifecycleOwner(lifecycleOwner);
        shimmerItem6.setLifecycleOwner(lifecycleOwner);
        shimmerItem7.setLifecycleOwner(lifecycleOwner);
        shimmerItem8.setLifecycleOwner(lifecycleOwner);
        shimmerItem9.setLifecycleOwner(lifecycleOwner);
        shimmerItem10.setLifecycleOwner(lifecycleOwner);
        shimmerItem11.setLifecycleOwner(lifecycleOwner);
        shimmerItem12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count is 0, so no observed field exists and no change notification triggers
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears this binding's flags under the lock, then runs the pending bindings of each child in
     * order 1 to 12. The parent has no expressions of its own to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerItem1);
        executeBindingsOn(shimmerItem2);
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
        executeBindingsOn(shimmerItem6);
        executeBindingsOn(shimmerItem7);
        executeBindingsOn(shimmerItem8);
        executeBindingsOn(shimmerItem9);
        executeBindingsOn(shimmerItem10);
        executeBindingsOn(shimmerItem11);
        executeBindingsOn(shimmerItem12);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
