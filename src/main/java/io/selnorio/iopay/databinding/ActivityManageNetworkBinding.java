/*
 * Exposes the network management screen's RecyclerView list and two text views, a title and
 * tvDevelop, as final fields set once in the constructor. Callers must pass the views in the order
 * list, title, tvDevelop.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityManageNetworkBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView networkList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvDevelop;

    public ActivityManageNetworkBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView networkList, TextView titleText, TextView tvDevelop) {
        super(bindingComponent, root, localFieldCount);
        this.networkList = networkList;
        this.titleText = titleText;
        this.tvDevelop = tvDevelop;
    }
}
