/*
 * Maps the inflated wallet detail fragment layout onto fields. The static id table tells
 * mapBindings which of twenty-five slots each identified view goes into. The constructor casts
 * those slots into the parent's view fields, plus three layout containers of its own. The layout
 * binds no variables and observes nothing, so its dirty flag only records the first invalidation,
 * which executeBindings clears without updating any view.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.selnorio.iopay.R;

public class FragmentWalletDetailBindingImpl extends FragmentWalletDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root and two containers, which are found through binding tags
        // rather than ids, so the id table starts at 3.
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tabLayoutTop, 4);
        sViewsWithIds.put(R.id.ivNetworkBack, 5);
        sViewsWithIds.put(R.id.statusBar, 6);
        // Slot 7 is passed to the parent as ivMenu.
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.viewMenuRed, 8);
        sViewsWithIds.put(R.id.rlGift, 9);
        sViewsWithIds.put(R.id.ivGift, 10);
        sViewsWithIds.put(R.id.viewGiftRed, 11);
        sViewsWithIds.put(R.id.ivWatch, 12);
        sViewsWithIds.put(R.id.llNetwork, 13);
        sViewsWithIds.put(R.id.ivNetwork, 14);
        sViewsWithIds.put(R.id.ivScan, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.refreshLayoutHeader, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        // The ids view_notification, mDragBtnWc and mIvWalletConnect are named differently from
        // the fields they fill: autoScrollView, dragBtnWc and ivWalletConnect.
        sViewsWithIds.put(R.id.view_notification, 19);
        sViewsWithIds.put(R.id.flCard, 20);
        sViewsWithIds.put(R.id.flList, 21);
        sViewsWithIds.put(R.id.tvAllNetwork, 22);
        sViewsWithIds.put(R.id.mDragBtnWc, 23);
        sViewsWithIds.put(R.id.mIvWalletConnect, 24);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.LinearLayout llContent;

    public FragmentWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24 (mIvWalletConnect).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching onFieldChange, which always returns false. The casts must
        // follow the parent's parameter order: for example, the seventh argument is bindings[7],
        // the ivSetting view, which ends up in ivMenu.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (io.selnorio.iopay.ui.widget.DragFloatActionView) bindings[23]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
                , (io.selnorio.iopay.ui.widget.IoPayHeader) bindings[17]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[18]
                , (io.selnorio.iopay.StatusBarView) bindings[6]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[8]
                , (io.selnorio.iopay.ui.widget.AutoScrollView) bindings[19]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.constraintRoot.setTag(null);
        this.flContent = (android.widget.FrameLayout) bindings[1];
        this.flContent.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[2];
        this.llContent.setTag(null);
        // Ties the binding to the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag; with no variables, it only marks the first full bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Nothing is observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the layout has no binding expressions, so no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
