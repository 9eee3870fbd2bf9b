/*
 * Binds the QR scan layout, whose root is a FrameLayout. The static table assigns slots 1 to 8 to
 * a DecoratedBarcodeView, image views, a container and text views, and mapBindings fills an array
 * of 9 from the inflated tree. The constructor then passes the slots to
 * ActivityIoScanQrCodeBinding in its parameter order. No variables are bound, so a single dirty
 * bit records a requested rebind until executeBindings clears it.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.selnorio.iopay.R;

public class ActivityIoScanQrCodeBindingImpl extends ActivityIoScanQrCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // The slot numbers decide the casts: for example, R.id.flContainer is slot 5, which the
        // constructor casts to FrameLayout as the second view argument.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.barcodeView, 1);
        sparseViewIds.put(R.id.ivClose, 2);
        sparseViewIds.put(R.id.ivFlash, 3);
        sparseViewIds.put(R.id.ivImage, 4);
        sparseViewIds.put(R.id.flContainer, 5);
        sparseViewIds.put(R.id.tvValue, 6);
        sparseViewIds.put(R.id.tvLabel, 7);
        sparseViewIds.put(R.id.ivSelect, 8);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public ActivityIoScanQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }

    public ActivityIoScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order, so the slots are read as 1,
        // 5, 2, 3, 4, 8, 7, 6.
        super(bindingComponent, root, 0
                , (DecoratedBarcodeView) bindings[1]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        rootLayout = (FrameLayout) bindings[0];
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
            // Any nonzero value counts as pending, including the initial all-ones value.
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
