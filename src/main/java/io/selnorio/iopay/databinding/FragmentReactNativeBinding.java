/*
 * Holds a final reference to one FrameLayout container, stored by the constructor after the common
 * arguments go to ViewDataBinding.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReactNativeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    public FragmentReactNativeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
