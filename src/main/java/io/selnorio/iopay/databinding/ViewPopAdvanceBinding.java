/*
 * Abstract binding base for the view_pop_advance layout that holds an image view and a text view
 * as public final fields and offers static inflate helpers. The one-argument inflate uses the
 * default binding component and delegates to the two-argument form. That form inflates the layout
 * with no parent and without attaching it.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPopAdvanceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final TextView infoText;

    public ViewPopAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView arrowIcon, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.infoText = infoText;
    }

    @NonNull
    public static ViewPopAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPopAdvanceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The caller gets a detached root and must add it to a container or window itself.
        return (ViewPopAdvanceBinding) ViewDataBinding.inflateInternal(inflater,
                io.selnorio.iopay.R.layout.view_pop_advance, null, false, component);
    }
}
