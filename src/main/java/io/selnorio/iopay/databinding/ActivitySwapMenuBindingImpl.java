/*
 * Binds the swap menu layout by mapping view ids to slots in a bindings array, unpacking those
 * slots into the base class and wiring the included add-wallet layout in as a child binding. No
 * variables or expressions are bound here, so the dirty-flag work only tracks the child.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded to the
 * child, and a whole-object change in it sets flag 0x1.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.selnorio.iopay.BR;
import io.selnorio.iopay.R;

public class ActivitySwapMenuBindingImpl extends ActivitySwapMenuBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the slot count passed to mapBindings. The include goes under the view
        // in slot 1, and its binding lands in slot 2, which the constructor casts to the
        // add-wallet binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"view_visitor_setting_add_wallet"},
            new int[] {2},
            new int[] {R.layout.view_visitor_setting_add_wallet});
        // Views found by id take slots 3 to 24. Slots 0 and 1 are not listed here and are left to
        // be found by the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivScan, 4);
        sViewsWithIds.put(R.id.ivNotice, 5);
        sViewsWithIds.put(R.id.viewNoticeRed, 6);
        sViewsWithIds.put(R.id.llWallet, 7);
        sViewsWithIds.put(R.id.ivWalletIcon, 8);
        sViewsWithIds.put(R.id.tvWalletName, 9);
        sViewsWithIds.put(R.id.ivEdit, 10);
        sViewsWithIds.put(R.id.llAddWallet, 11);
        sViewsWithIds.put(R.id.llBasic, 12);
        sViewsWithIds.put(R.id.llReceive, 13);
        sViewsWithIds.put(R.id.llBackUp, 14);
        sViewsWithIds.put(R.id.llAddressBook, 15);
        sViewsWithIds.put(R.id.llNetwork, 16);
        sViewsWithIds.put(R.id.llGeneral, 17);
        sViewsWithIds.put(R.id.llManageWallet, 18);
        sViewsWithIds.put(R.id.llPrivate, 19);
        sViewsWithIds.put(R.id.llUserFeedBack, 20);
        sViewsWithIds.put(R.id.llShare, 21);
        sViewsWithIds.put(R.id.llAbout, 22);
        sViewsWithIds.put(R.id.tvVersion, 23);
        sViewsWithIds.put(R.id.ivUpdateTag, 24);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySwapMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The localFieldCount of 1 reserves local field id 0 for the included binding, which is the
     * only id handled in onFieldChange.
     */
    public ActivitySwapMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (io.selnorio.iopay.databinding.ViewVisitorSettingAddWalletBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.addWalletBinding);
        // The lookup tags are cleared once the views are held in fields, and the root then gets
        // this binding as its tag so it can be found again from the view.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh. It replaces the current flags rather than
                // ORing into them, so the initial all-ones value is overwritten when the
                // constructor calls this.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since its flags are kept apart from mDirtyFlags.
        addWalletBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags or the included one's are nonzero. The lock is
        // released before the child is asked.
        if (addWalletBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, yet any id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addWalletBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id returns false.
            case 0 :
                return onChangeAddWalletBinding((io.selnorio.iopay.databinding.ViewVisitorSettingAddWalletBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddWalletBinding(io.selnorio.iopay.databinding.ViewVisitorSettingAddWalletBinding AddWalletBinding, int fieldId) {
        // Only a change reported for all fields (BR._all) sets flag 0 (0x1) and returns true so a
        // rebind follows. A change to a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before any work, so a change arriving while the
            // child executes sets fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing this binding only means running the included
        // binding's pending work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(addWalletBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addWallet
        flag 1 (0x2L): null
    flag mapping end*/
}
