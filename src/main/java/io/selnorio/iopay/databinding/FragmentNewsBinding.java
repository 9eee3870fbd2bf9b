/*
 * Holds final references to six views of one layout: two FrameLayouts, two ImageViews, a
 * RecyclerView and a SwipeRefreshLayout. The constructor only stores the views a subclass passes
 * in, after handing the component, root and field count to ViewDataBinding.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.FrameLayout flWebView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivExpand;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged as the number of observed local fields.
     * FragmentNewsBindingImpl passes 0.
     */
    public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer, android.widget.FrameLayout flWebView, android.widget.ImageView ivBack
        , android.widget.ImageView ivExpand, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.flWebView = flWebView;
        this.ivBack = ivBack;
        this.ivExpand = ivExpand;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
