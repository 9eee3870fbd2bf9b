/*
 * Holds final references to the parts of a searchable, sortable list layout: an empty-state view,
 * a search field, a delete icon, a RecyclerView inside a SwipeRefreshLayout, and four
 * TokenSortView headers. It also holds shimmerContent, which is a nested binding of an included
 * layout rather than a view. The constructor stores everything after passing the common arguments
 * to ViewDataBinding.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPerpTokenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.EditText mEtSearch;
    @NonNull
    public final android.widget.ImageView mIvDelete;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * A child binding, not a view. Its owner must forward invalidation, lifecycle and execution to
     * it, as FragmentPerpTokenBindingImpl does.
     */
    @NonNull
    public final ShimmerMarketTokenListBinding shimmerContent;
    /**
     * sortChange, sortName, sortPrice and sortVol are separate header views, each passed in by its
     * own constructor argument.
     */
    @NonNull
    public final io.selnorio.iopay.home.widget.TokenSortView sortChange;
    @NonNull
    public final io.selnorio.iopay.home.widget.TokenSortView sortName;
    @NonNull
    public final io.selnorio.iopay.home.widget.TokenSortView sortPrice;
    @NonNull
    public final io.selnorio.iopay.home.widget.TokenSortView sortVol;

    public FragmentPerpTokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty, android.widget.EditText mEtSearch, android.widget.ImageView mIvDelete
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , ShimmerMarketTokenListBinding shimmerContent, io.selnorio.iopay.home.widget.TokenSortView sortChange, io.selnorio.iopay.home.widget.TokenSortView sortName
        , io.selnorio.iopay.home.widget.TokenSortView sortPrice, io.selnorio.iopay.home.widget.TokenSortView sortVol
        ) {
        // The field count sets how many local fields ViewDataBinding observes; the Impl passes 1,
        // for shimmerContent.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.mEtSearch = mEtSearch;
        this.mIvDelete = mIvDelete;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerContent = shimmerContent;
        this.sortChange = sortChange;
        this.sortName = sortName;
        this.sortPrice = sortPrice;
        this.sortVol = sortVol;
    }
}
