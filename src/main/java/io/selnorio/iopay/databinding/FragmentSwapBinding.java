/*
 * Holds typed references to 44 views and included bindings of one layout: EditTexts, rounded and
 * plain image views, LinearLayouts, a RecyclerView, a SwipeRefreshLayout, three nested bindings
 * and TextViews, one of them a TickerView. Each field is final and is assigned once in the
 * constructor, from values a subclass locates in the inflated tree. No variables or expressions
 * are declared here, so the class serves only as a typed view holder.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSwapBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etFrom;
    /**
     * Together with etFrom, one of the two EditText fields; FragmentSwapBindingImpl takes them
     * from slots 10 and 19 of its binding array.
     */
    @NonNull
    public final android.widget.EditText etTo;
    /**
     * The four RoundedImageView fields ivFrom, ivFromChain, ivTo and ivToChain come from slots 14,
     * 15, 23 and 24.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivFrom;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivFromChain;
    @NonNull
    public final android.widget.ImageView ivRouter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShow;
    @NonNull
    public final android.widget.ImageView ivSlip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSwitch;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivTo;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivToChain;
    /**
     * The twelve LinearLayout fields, llCover through llToToken, come from slots 45, 12, 9, 13,
     * 28, 33, 41, 38, 30, 21, 18 and 22, in declaration order.
     */
    @NonNull
    public final android.widget.LinearLayout llCover;
    @NonNull
    public final android.widget.LinearLayout llFrom;
    @NonNull
    public final android.widget.LinearLayout llFromEt;
    @NonNull
    public final android.widget.LinearLayout llFromToken;
    @NonNull
    public final android.widget.LinearLayout llPriceWarning;
    @NonNull
    public final android.widget.LinearLayout llResp;
    @NonNull
    public final android.widget.LinearLayout llRouter;
    @NonNull
    public final android.widget.LinearLayout llServiceFee;
    @NonNull
    public final android.widget.LinearLayout llSlip;
    @NonNull
    public final android.widget.LinearLayout llTo;
    @NonNull
    public final android.widget.LinearLayout llToEt;
    @NonNull
    public final android.widget.LinearLayout llToToken;
    /**
     * Filled from slot 40, the view with id recyclerViewRouter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRouter;
    /**
     * Slot 0, the root of the layout, which the Impl registers as the binding's root.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Included bindings rather than views: each carries its own views and dirty state, and the
     * Impl forwards invalidation, pending checks, the lifecycle owner and execution to them.
     */
    @NonNull
    public final ShimmerSwapLoadBinding shimmerSwapLoad;
    @NonNull
    public final ShimmerSwapTokenLoadBinding shimmerSwapTokenLoad;
    /**
     * A second instance of the same included type as shimmerSwapLoad, taken from slot 6; the two
     * are separate objects with separate state.
     */
    @NonNull
    public final ShimmerSwapLoadBinding shimmerSwapLoadSecond;
    /**
     * tvConfirm, tvFee and tvFrom come from slots 29, 37 and 16.
     */
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvFrom;
    /**
     * Filled from the view with id tvFromBalance (slot 7), so the field name and the layout id
     * differ.
     */
    @NonNull
    public final com.robinhood.ticker.TickerView tickerFromBalance;
    /**
     * tvFromValue and tvToValue use the app's DINTextView type and come from slots 11 and 20.
     */
    @NonNull
    public final io.selnorio.iopay.widget.DINTextView tvFromValue;
    /**
     * The TextViews tvMax through tvTo come from slots 8, 35, 36, 34, 44, 42, 17, 26, 39, 32 and
     * 25, in declaration order.
     */
    @NonNull
    public final android.widget.TextView tvMax;
    @NonNull
    public final android.widget.TextView tvMinMaxKey;
    @NonNull
    public final android.widget.TextView tvMinMaxValue;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRouter;
    @NonNull
    public final android.widget.TextView tvRouterName;
    @NonNull
    public final android.widget.TextView tvSelectFrom;
    @NonNull
    public final android.widget.TextView tvSelectTo;
    @NonNull
    public final android.widget.TextView tvServiceFee;
    @NonNull
    public final android.widget.TextView tvSlip;
    @NonNull
    public final android.widget.TextView tvTo;
    @NonNull
    public final io.selnorio.iopay.widget.DINTextView tvToValue;

    /**
     * Takes the views in field declaration order, which matches neither slot order nor layout
     * order. The Impl casts each array slot to the parameter type, so a layout view of a different
     * class makes construction throw ClassCastException.
     */
    public FragmentSwapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etFrom
        , android.widget.EditText etTo
        , com.makeramen.roundedimageview.RoundedImageView ivFrom
        , com.makeramen.roundedimageview.RoundedImageView ivFromChain
        , android.widget.ImageView ivRouter
        , androidx.appcompat.widget.AppCompatImageView ivShow
        , android.widget.ImageView ivSlip
        , androidx.appcompat.widget.AppCompatImageView ivSwitch
        , com.makeramen.roundedimageview.RoundedImageView ivTo
        , com.makeramen.roundedimageview.RoundedImageView ivToChain
        , android.widget.LinearLayout llCover
        , android.widget.LinearLayout llFrom
        , android.widget.LinearLayout llFromEt
        , android.widget.LinearLayout llFromToken
        , android.widget.LinearLayout llPriceWarning
        , android.widget.LinearLayout llResp
        , android.widget.LinearLayout llRouter
        , android.widget.LinearLayout llServiceFee
        , android.widget.LinearLayout llSlip
        , android.widget.LinearLayout llTo
        , android.widget.LinearLayout llToEt
        , android.widget.LinearLayout llToToken
        , androidx.recyclerview.widget.RecyclerView recyclerViewRouter
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , ShimmerSwapLoadBinding shimmerSwapLoad
        , ShimmerSwapTokenLoadBinding shimmerSwapTokenLoad
        , ShimmerSwapLoadBinding shimmerSwapLoadSecond
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvFee
        , android.widget.TextView tvFrom
        , com.robinhood.ticker.TickerView tickerFromBalance
        , io.selnorio.iopay.widget.DINTextView tvFromValue
        , android.widget.TextView tvMax
        , android.widget.TextView tvMinMaxKey
        , android.widget.TextView tvMinMaxValue
        , android.widget.TextView tvPrice
        , android.widget.TextView tvRouter
        , android.widget.TextView tvRouterName
        , android.widget.TextView tvSelectFrom
        , android.widget.TextView tvSelectTo
        , android.widget.TextView tvServiceFee
        , android.widget.TextView tvSlip
        , android.widget.TextView tvTo
        , io.selnorio.iopay.widget.DINTextView tvToValue
    ) {
        // Java requires the parent constructor to run first. The local field count sizes the
        // parent's tracking of observed fields, and the Impl passes 3, one for each included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFrom = etFrom;
        this.etTo = etTo;
        this.ivFrom = ivFrom;
        this.ivFromChain = ivFromChain;
        this.ivRouter = ivRouter;
        this.ivShow = ivShow;
        this.ivSlip = ivSlip;
        this.ivSwitch = ivSwitch;
        this.ivTo = ivTo;
        this.ivToChain = ivToChain;
        this.llCover = llCover;
        this.llFrom = llFrom;
        this.llFromEt = llFromEt;
        this.llFromToken = llFromToken;
        this.llPriceWarning = llPriceWarning;
        this.llResp = llResp;
        this.llRouter = llRouter;
        this.llServiceFee = llServiceFee;
        this.llSlip = llSlip;
        this.llTo = llTo;
        this.llToEt = llToEt;
        this.llToToken = llToToken;
        this.recyclerViewRouter = recyclerViewRouter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // The three included bindings are stored here just like views; the Impl registers them as
        // contained bindings.
        this.shimmerSwapLoad = shimmerSwapLoad;
        this.shimmerSwapTokenLoad = shimmerSwapTokenLoad;
        this.shimmerSwapLoadSecond = shimmerSwapLoadSecond;
        this.tvConfirm = tvConfirm;
        this.tvFee = tvFee;
        this.tvFrom = tvFrom;
        this.tickerFromBalance = tickerFromBalance;
        this.tvFromValue = tvFromValue;
        this.tvMax = tvMax;
        this.tvMinMaxKey = tvMinMaxKey;
        this.tvMinMaxValue = tvMinMaxValue;
        this.tvPrice = tvPrice;
        this.tvRouter = tvRouter;
        this.tvRouterName = tvRouterName;
        this.tvSelectFrom = tvSelectFrom;
        this.tvSelectTo = tvSelectTo;
        this.tvServiceFee = tvServiceFee;
        this.tvSlip = tvSlip;
        this.tvTo = tvTo;
        this.tvToValue = tvToValue;
    }

}
