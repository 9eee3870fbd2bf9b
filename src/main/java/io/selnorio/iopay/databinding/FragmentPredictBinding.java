/*
 * Holds final references to the parts of a tabbed, searchable list layout: an empty-state view, a
 * search row, a delete icon, a RecyclerView in a SwipeRefreshLayout, and a TabLayout. It also
 * holds shimmerContent, the binding of an included layout. The constructor stores everything after
 * passing the common arguments to ViewDataBinding.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPredictBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.ImageView mIvDelete;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * A nested binding rather than a view. The subclass must forward invalidation, lifecycle and
     * execution to it.
     */
    @NonNull
    public final ShimmerPredictListBinding shimmerContent;
    /**
     * Uses the Material Components TabLayout widget.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    public FragmentPredictBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty, android.widget.LinearLayout llSearch, android.widget.ImageView mIvDelete
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , ShimmerPredictListBinding shimmerContent, com.google.android.material.tabs.TabLayout tabs
        ) {
        // The subclass passes 1 here, as shimmerContent is an observed local field.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.llSearch = llSearch;
        this.mIvDelete = mIvDelete;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerContent = shimmerContent;
        this.tabs = tabs;
    }
}
