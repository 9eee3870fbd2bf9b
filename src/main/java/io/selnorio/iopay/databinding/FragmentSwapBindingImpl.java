/*
 * Builds FragmentSwapBinding from an inflated view tree and keeps three included bindings in step
 * with it. The static tables tell mapBindings where each view with an id and each include belongs
 * in a 47-slot array. The constructor casts the slots into the parent's fields, keeps the three
 * container views, registers the includes and invalidates everything. Afterwards invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on each
 * include, while onFieldChange turns a change in an include into a dirty bit.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class FragmentSwapBindingImpl extends FragmentSwapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 47 slots: 0 is the root, 1 to 3 hold the containers of the includes, 4 to 6 hold the
        // included bindings, and 7 to 46 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The view in slot 1 contains an include of layout shimmer_swap_load, whose binding goes
        // to slot 4; the next two calls map slot 2 to 5 and slot 3 to 6 the same way.
        sIncludes.setIncludes(1,
            new String[] {"shimmer_swap_load"},
            new int[] {4},
            new int[] {R.layout.shimmer_swap_load});
        sIncludes.setIncludes(2,
            new String[] {"shimmer_swap_token_load"},
            new int[] {5},
            new int[] {R.layout.shimmer_swap_token_load});
        sIncludes.setIncludes(3,
            new String[] {"shimmer_swap_load"},
            new int[] {6},
            new int[] {R.layout.shimmer_swap_load});
        // Each entry maps a layout id to its slot; every index must be unique and below 47, the
        // size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The view with id tvFromBalance ends up in the field tickerFromBalance.
        sViewsWithIds.put(R.id.tvFromBalance, 7);
        sViewsWithIds.put(R.id.tvMax, 8);
        sViewsWithIds.put(R.id.llFromEt, 9);
        sViewsWithIds.put(R.id.etFrom, 10);
        sViewsWithIds.put(R.id.tvFromValue, 11);
        sViewsWithIds.put(R.id.llFrom, 12);
        sViewsWithIds.put(R.id.llFromToken, 13);
        sViewsWithIds.put(R.id.ivFrom, 14);
        sViewsWithIds.put(R.id.ivFromChain, 15);
        sViewsWithIds.put(R.id.tvFrom, 16);
        sViewsWithIds.put(R.id.tvSelectFrom, 17);
        sViewsWithIds.put(R.id.llToEt, 18);
        sViewsWithIds.put(R.id.etTo, 19);
        sViewsWithIds.put(R.id.tvToValue, 20);
        sViewsWithIds.put(R.id.llTo, 21);
        sViewsWithIds.put(R.id.llToToken, 22);
        sViewsWithIds.put(R.id.ivTo, 23);
        sViewsWithIds.put(R.id.ivToChain, 24);
        sViewsWithIds.put(R.id.tvTo, 25);
        sViewsWithIds.put(R.id.tvSelectTo, 26);
        sViewsWithIds.put(R.id.ivSwitch, 27);
        sViewsWithIds.put(R.id.llPriceWarning, 28);
        sViewsWithIds.put(R.id.tvConfirm, 29);
        sViewsWithIds.put(R.id.llSlip, 30);
        sViewsWithIds.put(R.id.ivSlip, 31);
        sViewsWithIds.put(R.id.tvSlip, 32);
        sViewsWithIds.put(R.id.llResp, 33);
        sViewsWithIds.put(R.id.tvPrice, 34);
        sViewsWithIds.put(R.id.tvMinMaxKey, 35);
        sViewsWithIds.put(R.id.tvMinMaxValue, 36);
        sViewsWithIds.put(R.id.tvFee, 37);
        sViewsWithIds.put(R.id.llServiceFee, 38);
        sViewsWithIds.put(R.id.tvServiceFee, 39);
        sViewsWithIds.put(R.id.recyclerViewRouter, 40);
        sViewsWithIds.put(R.id.llRouter, 41);
        sViewsWithIds.put(R.id.tvRouterName, 42);
        sViewsWithIds.put(R.id.ivRouter, 43);
        sViewsWithIds.put(R.id.tvRouter, 44);
        sViewsWithIds.put(R.id.llCover, 45);
        sViewsWithIds.put(R.id.ivShow, 46);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * mboundView1 to mboundView3 are the views in slots 1 to 3 that wrap the includes; they are
     * not listed in sViewsWithIds and are exposed only through these fields.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;

    public FragmentSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same 47 as the IncludedLayouts table, so the array can hold every slot that
        // either table refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public FragmentSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each included binding, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (io.selnorio.iopay.databinding.ShimmerSwapLoadBinding) bindings[4]
            , (io.selnorio.iopay.databinding.ShimmerSwapTokenLoadBinding) bindings[5]
            , (io.selnorio.iopay.databinding.ShimmerSwapLoadBinding) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (io.selnorio.iopay.widget.DINTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (io.selnorio.iopay.widget.DINTextView) bindings[20]
            );
        // Resets the flag to all bits set; invalidateAll at the end of the constructor then
        // narrows it to 0x8.
        this.mDirtyFlags = -1;
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Each call makes this binding the include's container, so a rebind that the include
        // requests is handled through this binding.
        setContainedBinding(this.shimmerSwapLoad);
        setContainedBinding(this.shimmerSwapTokenLoad);
        setContainedBinding(this.shimmerSwapLoadSecond);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any include bits already set are dropped. This does
                // no harm because executeBindings tests no single bit. 0x8 is the bit above the
                // three include bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Each include is marked dirty as well, so a full invalidation also reaches their views.
        shimmerSwapLoad.invalidateAll();
        shimmerSwapTokenLoad.invalidateAll();
        shimmerSwapLoadSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first source of pending work: this binding's own flags first, then each
        // include in turn; the result is false only when all of them are clean.
        if (shimmerSwapLoad.hasPendingBindings()) {
            return true;
        }
        if (shimmerSwapTokenLoad.hasPendingBindings()) {
            return true;
        }
        if (shimmerSwapLoadSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include, so each one uses the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerSwapLoad.setLifecycleOwner(lifecycleOwner);
        shimmerSwapTokenLoad.setLifecycleOwner(lifecycleOwner);
        shimmerSwapLoadSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to an include: 0 is shimmerSwapLoad, 1 is shimmerSwapLoadSecond
        // and 2 is shimmerSwapTokenLoad, an order that differs from the declaration order; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerSwapLoad((io.selnorio.iopay.databinding.ShimmerSwapLoadBinding) object, fieldId);
            case 1 :
                return onChangeShimmerSwapLoadSecond((io.selnorio.iopay.databinding.ShimmerSwapLoadBinding) object, fieldId);
            case 2 :
                return onChangeShimmerSwapTokenLoad((io.selnorio.iopay.databinding.ShimmerSwapTokenLoadBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    public final boolean onChangeShimmerSwapLoad(io.selnorio.iopay.databinding.ShimmerSwapLoadBinding ShimmerSwapLoad, int fieldId) {
        // Sets bit 0x1; for example, right after invalidateAll the flags go from 0x8 to 0x9. Any
        // other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShimmerSwapLoadSecond(io.selnorio.iopay.databinding.ShimmerSwapLoadBinding ShimmerSwapLoadSecond, int fieldId) {
        // Bit 0x2 for this include; after invalidateAll, 0x8 becomes 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShimmerSwapTokenLoad(io.selnorio.iopay.databinding.ShimmerSwapTokenLoadBinding ShimmerSwapTokenLoad, int fieldId) {
        // Bit 0x4; with the other two bits already set the flags reach 0xF, which still only means
        // that work is pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run, so a change reported
            // during that work sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's own pending work, in the same order as invalidateAll.
        executeBindingsOn(shimmerSwapLoad);
        executeBindingsOn(shimmerSwapTokenLoad);
        executeBindingsOn(shimmerSwapLoadSecond);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
