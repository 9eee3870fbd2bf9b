/*
 * Holds typed references to the views of the token detail screen, so code using the binding can
 * reach the candle and volume charts, lists, value and label texts and layout sections without
 * lookups. Each reference is a public final field assigned once in the constructor. The
 * constructor takes the views by position after the binding component, root view and
 * observed-field count, and hands those first three to ViewDataBinding. The class is abstract, so
 * a subclass supplies the views. Because arguments are matched by position alone, the parameter
 * order must stay in step with what that subclass passes.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.token.view.StockCandleView;
import io.selnorio.iopay.token.view.StockVolumeView;
import io.selnorio.iopay.ui.widget.DragFloatActionView;
import io.selnorio.iopay.widget.DINTextView;

/**
 * 代币详情页面 DataBinding 绑定类 / Data binding class for the Token Detail activity.
 */
public abstract class ActivityTokenDetailBinding extends ViewDataBinding {

    /** K 线蜡烛图 / Candlestick chart view */
    @NonNull
    public final StockCandleView candleChart;
    /**
     * Every field is typed to its concrete widget class, so callers can use FrameLayout methods
     * here without casting.
     */
    @NonNull
    public final FrameLayout flBino;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    /**
     * The image fields that follow differ only in declared type, AppCompatImageView or ImageView.
     * The matching constructor parameter must use the same type, or the assignment below will not
     * compile.
     */
    @NonNull
    public final AppCompatImageView iconBack;
    @NonNull
    public final AppCompatImageView iconShare;
    @NonNull
    public final AppCompatImageView iconFavorite;
    @NonNull
    public final AppCompatImageView ivDex;
    @NonNull
    public final AppCompatImageView ivInfoMore;
    @NonNull
    public final ImageView ivLaunch;
    @NonNull
    public final ImageView ivLaunch2;
    @NonNull
    public final AppCompatImageView arrowIcon;
    /** 代币头像圆角图片 / Rounded token avatar image */
    @NonNull
    public final RoundedImageView ivLogo;
    /**
     * ivNetwork is a plain ImageView while its neighbours are AppCompatImageView, and its
     * parameter in the constructor has the same type.
     */
    @NonNull
    public final ImageView ivNetwork;
    @NonNull
    public final AppCompatImageView iconUp;
    @NonNull
    public final AppCompatImageView ivWatch;
    @NonNull
    public final AppCompatImageView iconRefresh;
    /**
     * Typed as plain View, so only View methods are available without a cast. footerDivider at the
     * end is the same.
     */
    @NonNull
    public final View divider;
    /**
     * The LinearLayout fields from here on share one type. Two neighbouring constructor arguments
     * passed in the wrong order would still compile and silently swap which section each field
     * points at.
     */
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBaseInfo;
    @NonNull
    public final LinearLayout llBino;
    @NonNull
    public final LinearLayout llCandleInfo;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llLaunchLayout;
    @NonNull
    public final LinearLayout llLaunchLayout2;
    /**
     * llLoading, llEmpty and llError are separate references, and nothing in this class switches
     * between them. Showing one and hiding the others is left to the code that uses the binding.
     */
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llMarketDetail;
    @NonNull
    public final LinearLayout linearLayout14;
    @NonNull
    public final LinearLayout llStake;
    @NonNull
    public final LinearLayout llStakeInfo;
    @NonNull
    public final LinearLayout llStartStake;
    @NonNull
    public final LinearLayout llSwapLayout;
    /** 浮动操作按钮 / Floating action button */
    @NonNull
    public final DragFloatActionView mDragBtnBino;
    /**
     * layoutFooterA to layoutFooterC and the two fields after them are assigned in declaration
     * order, which keeps the parameter list and field list easy to compare.
     */
    @NonNull
    public final LinearLayout layoutFooterA;
    @NonNull
    public final LinearLayout layoutFooterB;
    @NonNull
    public final LinearLayout layoutFooterC;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutSide;
    /** 下拉刷新组件 / SwipeRefreshLayout */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * textView1 to textView3 and textView15 carry only positional names, so check the constructor
     * parameter of the same name to see which argument fills each.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView lowText;
    /** 加载进度条 / Loading progress bar */
    @NonNull
    public final ProgressBar rvTradeLoading;
    /**
     * Three RecyclerView fields in a row. As with the LinearLayouts, swapping arguments among
     * tradeList, orderList and depthList compiles but binds the wrong list.
     */
    @NonNull
    public final RecyclerView tradeList;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final RecyclerView depthList;
    /** 成交量图表 / Volume chart view */
    @NonNull
    public final StockVolumeView volumeChart;
    @NonNull
    public final TextView volumeLabel;
    /**
     * The value fields use DINTextView while the matching label fields are plain TextView, so the
     * label and value of one figure have different declared types.
     */
    @NonNull
    public final DINTextView priceValue;
    @NonNull
    public final DINTextView changeValue;
    @NonNull
    public final DINTextView highValue;
    @NonNull
    public final DINTextView lowValue;
    @NonNull
    public final DINTextView openValue;
    @NonNull
    public final DINTextView closeValue;
    /**
     * tvCandleLastPrice, tvCandleLine and tvCandleTimePoint are plain TextView, unlike the
     * DINTextView figures around them.
     */
    @NonNull
    public final TextView tvCandleLastPrice;
    @NonNull
    public final TextView tvCandleLine;
    @NonNull
    public final DINTextView amountValue;
    @NonNull
    public final DINTextView turnoverValue;
    @NonNull
    public final DINTextView bidValue;
    @NonNull
    public final DINTextView askValue;
    @NonNull
    public final TextView tvCandleTimePoint;
    @NonNull
    public final DINTextView ratioValue;
    @NonNull
    public final DINTextView sharesValue;
    @NonNull
    public final TextView sharesLabel;
    @NonNull
    public final DINTextView peValue;
    @NonNull
    public final DINTextView pbValue;
    @NonNull
    public final DINTextView epsValue;
    @NonNull
    public final DINTextView dividendValue;
    @NonNull
    public final TextView peLabel;
    @NonNull
    public final TextView pbLabel;
    @NonNull
    public final TextView epsLabel;
    @NonNull
    public final TextView dividendLabel;
    @NonNull
    public final TextView tvLogo;
    @NonNull
    public final DINTextView marketCapValue;
    /**
     * textView15 sits between marketCapValue and floatLabel in both the field and parameter lists.
     * Its name gives no role, so keep it in that place when editing the order.
     */
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView floatLabel;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final DINTextView floatValue;
    @NonNull
    public final DINTextView ratingValue;
    @NonNull
    public final DINTextView targetValue;
    @NonNull
    public final DINTextView yieldValue;
    @NonNull
    public final TextView yieldLabel;
    @NonNull
    public final DINTextView betaValue;
    @NonNull
    public final TextView betaLabel;
    /**
     * Of the week, month, quarter and year labels, only weekLabel has a value field here,
     * weekValue. monthLabel, quarterLabel and yearLabel stand alone, with rangeHighValue and
     * rangeLowValue after them.
     */
    @NonNull
    public final TextView weekLabel;
    @NonNull
    public final DINTextView weekValue;
    @NonNull
    public final TextView monthLabel;
    @NonNull
    public final TextView quarterLabel;
    @NonNull
    public final TextView rangeLabel;
    @NonNull
    public final TextView yearLabel;
    @NonNull
    public final DINTextView rangeHighValue;
    @NonNull
    public final DINTextView rangeLowValue;
    /**
     * The last field and last constructor argument. Adding a view means adding a field, a
     * parameter in the matching position and an assignment, and updating the constructor's caller.
     */
    @NonNull
    public final View footerDivider;

    /**
     * 构造代币详情绑定类 / Constructor stores refs to rootView and all bound views.
     *
     * @param bindingComponent DataBinding 组件引用 / DataBinding component reference
     * @param rootView         布局根视图 / The root view of the layout
     * @param localFieldCount  绑定字段数 / Number of bound fields
     */
    public ActivityTokenDetailBinding(Object bindingComponent, View rootView, int localFieldCount
    , StockCandleView candleChart, FrameLayout flBino
    , FrameLayout frameLayout2, FrameLayout frameLayout3
    , AppCompatImageView iconBack, AppCompatImageView iconShare
    , AppCompatImageView iconFavorite, AppCompatImageView ivDex
    , AppCompatImageView ivInfoMore, ImageView ivLaunch
    , ImageView ivLaunch2, AppCompatImageView arrowIcon
    , RoundedImageView ivLogo, ImageView ivNetwork
    , AppCompatImageView iconUp, AppCompatImageView ivWatch
    , AppCompatImageView iconRefresh, View divider
    , LinearLayout llAction, LinearLayout llAddress
    , LinearLayout llBaseInfo, LinearLayout llBino
    , LinearLayout llCandleInfo, LinearLayout linearLayout6
    , LinearLayout llEmpty, LinearLayout llError
    , LinearLayout llInfo, LinearLayout llLaunchLayout
    , LinearLayout llLaunchLayout2, LinearLayout llLoading
    , LinearLayout llMarketDetail, LinearLayout linearLayout14
    , LinearLayout llStake, LinearLayout llStakeInfo
    , LinearLayout llStartStake, LinearLayout llSwapLayout
    , DragFloatActionView mDragBtnBino, LinearLayout layoutFooterA
    , LinearLayout layoutFooterB, LinearLayout layoutFooterC
    , LinearLayout layoutBottom, LinearLayout layoutSide
    , SwipeRefreshLayout refreshLayout, TextView textView1
    , TextView textView2, TextView textView3
    , TextView lowText, ProgressBar rvTradeLoading
    , RecyclerView tradeList, RecyclerView orderList
    , RecyclerView depthList, StockVolumeView volumeChart
    , TextView volumeLabel, DINTextView priceValue
    , DINTextView changeValue, DINTextView highValue
    , DINTextView lowValue, DINTextView openValue
    , DINTextView closeValue, TextView tvCandleLastPrice
    , TextView tvCandleLine, DINTextView amountValue
    , DINTextView turnoverValue, DINTextView bidValue
    , DINTextView askValue, TextView tvCandleTimePoint
    , DINTextView ratioValue, DINTextView sharesValue
    , TextView sharesLabel, DINTextView peValue
    , DINTextView pbValue, DINTextView epsValue
    , DINTextView dividendValue, TextView peLabel
    , TextView pbLabel, TextView epsLabel
    , TextView dividendLabel, TextView tvLogo
    , DINTextView marketCapValue, TextView textView15
    , TextView floatLabel, TextView ratingLabel
    , DINTextView floatValue, DINTextView ratingValue
    , DINTextView targetValue, DINTextView yieldValue
    , TextView yieldLabel, DINTextView betaValue
    , TextView betaLabel, TextView weekLabel
    , DINTextView weekValue, TextView monthLabel
    , TextView quarterLabel, TextView rangeLabel
    , TextView yearLabel, DINTextView rangeHighValue
    , DINTextView rangeLowValue, View footerDivider
    ) {
        // The first three arguments go to ViewDataBinding: the component, the root the views below
        // belong to, and the number of fields the subclass observes. Java requires this call
        // before the field assignments.
        super(bindingComponent, rootView, localFieldCount);
        // Each argument is stored as given into the field of the same name, one assignment per
        // field in declaration order. Because every field is final, leaving one out here fails
        // compilation.
        this.candleChart = candleChart;
        this.flBino = flBino;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.iconBack = iconBack;
        this.iconShare = iconShare;
        this.iconFavorite = iconFavorite;
        this.ivDex = ivDex;
        this.ivInfoMore = ivInfoMore;
        this.ivLaunch = ivLaunch;
        this.ivLaunch2 = ivLaunch2;
        this.arrowIcon = arrowIcon;
        this.ivLogo = ivLogo;
        this.ivNetwork = ivNetwork;
        this.iconUp = iconUp;
        this.ivWatch = ivWatch;
        this.iconRefresh = iconRefresh;
        this.divider = divider;
        this.llAction = llAction;
        this.llAddress = llAddress;
        this.llBaseInfo = llBaseInfo;
        this.llBino = llBino;
        this.llCandleInfo = llCandleInfo;
        this.linearLayout6 = linearLayout6;
        this.llEmpty = llEmpty;
        this.llError = llError;
        this.llInfo = llInfo;
        this.llLaunchLayout = llLaunchLayout;
        this.llLaunchLayout2 = llLaunchLayout2;
        this.llLoading = llLoading;
        this.llMarketDetail = llMarketDetail;
        this.linearLayout14 = linearLayout14;
        this.llStake = llStake;
        this.llStakeInfo = llStakeInfo;
        this.llStartStake = llStartStake;
        this.llSwapLayout = llSwapLayout;
        this.mDragBtnBino = mDragBtnBino;
        this.layoutFooterA = layoutFooterA;
        this.layoutFooterB = layoutFooterB;
        this.layoutFooterC = layoutFooterC;
        this.layoutBottom = layoutBottom;
        this.layoutSide = layoutSide;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.lowText = lowText;
        this.rvTradeLoading = rvTradeLoading;
        this.tradeList = tradeList;
        this.orderList = orderList;
        this.depthList = depthList;
        this.volumeChart = volumeChart;
        this.volumeLabel = volumeLabel;
        this.priceValue = priceValue;
        this.changeValue = changeValue;
        this.highValue = highValue;
        this.lowValue = lowValue;
        this.openValue = openValue;
        this.closeValue = closeValue;
        this.tvCandleLastPrice = tvCandleLastPrice;
        this.tvCandleLine = tvCandleLine;
        this.amountValue = amountValue;
        this.turnoverValue = turnoverValue;
        this.bidValue = bidValue;
        this.askValue = askValue;
        this.tvCandleTimePoint = tvCandleTimePoint;
        this.ratioValue = ratioValue;
        this.sharesValue = sharesValue;
        this.sharesLabel = sharesLabel;
        this.peValue = peValue;
        this.pbValue = pbValue;
        this.epsValue = epsValue;
        this.dividendValue = dividendValue;
        this.peLabel = peLabel;
        this.pbLabel = pbLabel;
        this.epsLabel = epsLabel;
        this.dividendLabel = dividendLabel;
        this.tvLogo = tvLogo;
        this.marketCapValue = marketCapValue;
        this.textView15 = textView15;
        this.floatLabel = floatLabel;
        this.ratingLabel = ratingLabel;
        this.floatValue = floatValue;
        this.ratingValue = ratingValue;
        this.targetValue = targetValue;
        this.yieldValue = yieldValue;
        this.yieldLabel = yieldLabel;
        this.betaValue = betaValue;
        this.betaLabel = betaLabel;
        this.weekLabel = weekLabel;
        this.weekValue = weekValue;
        this.monthLabel = monthLabel;
        this.quarterLabel = quarterLabel;
        this.rangeLabel = rangeLabel;
        this.yearLabel = yearLabel;
        this.rangeHighValue = rangeHighValue;
        this.rangeLowValue = rangeLowValue;
        this.footerDivider = footerDivider;
    }

}
