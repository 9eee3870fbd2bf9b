/*
 * Abstract binding base for the view_pop_certified layout that exposes no view fields and only
 * supplies inflate helpers. The one-argument inflate passes the default binding component to the
 * two-argument form. That form inflates the layout with no parent, leaves it unattached and casts
 * the result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPopCertifiedBinding extends ViewDataBinding {

    public ViewPopCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPopCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPopCertifiedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (ViewPopCertifiedBinding) ViewDataBinding.inflateInternal(inflater,
                io.selnorio.iopay.R.layout.view_pop_certified, null, false, component);
    }
}
