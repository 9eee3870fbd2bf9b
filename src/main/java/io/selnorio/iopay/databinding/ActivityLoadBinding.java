/*
 * Exposes the load screen's single FrameLayout. ActivityLoadBindingImpl passes it from the root
 * slot, so the field is the root view itself.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoadBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityLoadBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
