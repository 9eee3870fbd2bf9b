/*
 * Abstract data-binding class for a dapp theme activity layout; it exposes a RecyclerView and the
 * included item_dapp_theme binding as non-null fields, which ActivityDappThemeBindingImpl supplies
 * from the inflated layout.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDappThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ItemDappThemeBinding itemDappTheme;

    public ActivityDappThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ItemDappThemeBinding itemDappTheme
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.itemDappTheme = itemDappTheme;
    }

}
