/*
 * Abstract binding base that exposes a LinearLayout and a RecyclerView from its layout as public
 * final fields, both assigned once after ViewDataBinding is set up with the component, root and
 * local field count.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewImageTagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ViewImageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
