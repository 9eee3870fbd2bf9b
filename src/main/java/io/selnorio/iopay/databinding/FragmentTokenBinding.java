/*
 * Holds final references to a TextView, two ImageViews, two LinearLayouts, a RecyclerView and an
 * included ShimmerHomeTokenListBinding, all passed in by a subclass constructor.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTokenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * Unlike the other fields, this one keeps the m prefix, so callers reach it as mRvErc20.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvErc20;
    /**
     * An included binding rather than a view; it carries its own views and state.
     */
    @NonNull
    public final ShimmerHomeTokenListBinding shimmerTokenList;

    public FragmentTokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        , android.widget.LinearLayout llHeader
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView mRvErc20
        , ShimmerHomeTokenListBinding shimmerTokenList
    ) {
        // Every field is final, so these assignments are the only place where each reference is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llHeader = llHeader;
        this.llContent = llContent;
        this.mRvErc20 = mRvErc20;
        this.shimmerTokenList = shimmerTokenList;
    }

}
