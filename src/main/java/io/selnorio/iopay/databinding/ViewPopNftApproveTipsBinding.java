/*
 * Abstract binding base for the view_pop_nft_approve_tips layout with no view fields, offering
 * only static inflate helpers. The one-argument inflate supplies the default binding component to
 * the two-argument form. That form inflates the layout with no parent, leaves it unattached and
 * casts the result to this type, so the caller must add the returned root to a container itself.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPopNftApproveTipsBinding extends ViewDataBinding {

    public ViewPopNftApproveTipsBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPopNftApproveTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPopNftApproveTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (ViewPopNftApproveTipsBinding) ViewDataBinding.inflateInternal(inflater,
                io.selnorio.iopay.R.layout.view_pop_nft_approve_tips, null, false, component);
    }
}
