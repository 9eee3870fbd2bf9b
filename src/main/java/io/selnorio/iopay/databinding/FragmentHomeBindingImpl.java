/*
 * Binds the home fragment's layout without any layout variables. At construction `mapBindings`
 * walks the inflated view tree once and fills a 22-slot array. Nineteen of those views go to the
 * superclass, and this class keeps the three tagged containers at slots 0 to 2. Binding state is a
 * single dirty-flag long that is read and written only inside `synchronized(this)`.
 * `invalidateAll` sets bit `0x1` and asks for a rebind, `executeBindings` only clears it, and
 * `hasPendingBindings` reports whether it is nonzero.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.selnorio.iopay.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No layout is included, so null is passed as the includes table to `mapBindings`.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here: those
        // views are taken from `bindings[0..2]`, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tabLayoutTop, 4);
        sViewsWithIds.put(R.id.ivSetting, 5);
        sViewsWithIds.put(R.id.viewMenuRed, 6);
        sViewsWithIds.put(R.id.icWalletImg, 7);
        sViewsWithIds.put(R.id.ivAA, 8);
        sViewsWithIds.put(R.id.llChangeWallet, 9);
        sViewsWithIds.put(R.id.tvWalletName, 10);
        sViewsWithIds.put(R.id.ivWatch, 11);
        sViewsWithIds.put(R.id.llNetwork, 12);
        sViewsWithIds.put(R.id.ivNetwork, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.flCard, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.flList, 18);
        sViewsWithIds.put(R.id.tvAllNetwork, 19);
        sViewsWithIds.put(R.id.mDragBtnWc, 20);
        sViewsWithIds.put(R.id.mIvWalletConnect, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 must be at least one more than the largest slot used, 21 for
        // `mIvWalletConnect`, so that indices 0 to 21 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or a `ClassCastException`
        // is thrown here. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (io.selnorio.iopay.ui.widget.DragFloatActionView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Slots 0 to 2 hold views that were not listed by id. Each one's plain tag is cleared once
        // the view is stored in its field.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer runs right after `super` returns and sets `mDirtyFlags` to all
        // ones. This call replaces that with `0x1` and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x1` is the only flag; the mapping below ties it to this binding as a whole
                // rather than to any field.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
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
        // The layout declares no variables, so no id is matched; it returns true for any id and
        // stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to dispatch, so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
