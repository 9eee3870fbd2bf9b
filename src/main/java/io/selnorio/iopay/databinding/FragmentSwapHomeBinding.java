/*
 * Holds final references to a FrameLayout with id flLayout and the app's HomeTabView, both set
 * once by a subclass constructor after the parent constructor runs; no variables are declared.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSwapHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flLayout;
    @NonNull
    public final io.selnorio.iopay.home.widget.HomeTabView tabView;

    public FragmentSwapHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flLayout
        , io.selnorio.iopay.home.widget.HomeTabView tabView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.tabView = tabView;
    }

}
