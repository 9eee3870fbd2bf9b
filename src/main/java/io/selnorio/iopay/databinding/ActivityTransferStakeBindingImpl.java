/*
 * Resolves the stake transfer layout's four mapped views and its NestedScrollView root.
 * mapBindings fills a 5-slot array with the root in slot 0, and the array constructor passes slots
 * 2, 3, 4 and 1, in that order, to the base class. A single dirty-flag long tracks pending
 * rebinds, and clearing it writes nothing to any view.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;

public class ActivityTransferStakeBindingImpl extends ActivityTransferStakeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvIndex takes slot 1 but is passed last to the base constructor, where it becomes
        // indexText.
        sViewsWithIds.put(R.id.tvIndex, 1);
        sViewsWithIds.put(R.id.etAddress, 2);
        // Slot 3 is cast to RoundedImageView, so the view carrying this id must be of that type.
        sViewsWithIds.put(R.id.ivAddressBook, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    @NonNull
    public final NestedScrollView rootScrollView;

    public ActivityTransferStakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public ActivityTransferStakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2] /* etAddress */
                , (RoundedImageView) bindings[3] /* ivAddressBook */
                , (TextView) bindings[4] /* tvConfirm */
                , (TextView) bindings[1] /* tvIndex */
        );
        // Field initializers have already set every flag bit; invalidateAll below reduces them to
        // 1, leaving one rebind pending.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
