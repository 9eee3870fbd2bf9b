/*
 * Abstract data-binding class for the wallet detail fragment layout. It holds twenty-two non-null
 * view references, which FragmentWalletDetailBindingImpl takes from the inflated layout and passes
 * to the constructor, and the constructor only stores them.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.selnorio.iopay.StatusBarView;
import io.selnorio.iopay.ui.widget.AutoScrollView;
import io.selnorio.iopay.ui.widget.DragFloatActionView;
import io.selnorio.iopay.ui.widget.IoPayHeader;

public abstract class FragmentWalletDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCard;
    @NonNull
    public final FrameLayout flList;
    @NonNull
    public final AppCompatImageView ivGift;
    @NonNull
    public final RoundedImageView ivNetwork;
    @NonNull
    public final ImageView ivNetworkBack;
    @NonNull
    public final AppCompatImageView ivScan;
    /**
     * Filled from the view with id ivSetting (slot 7 in the Impl), not from an id named ivMenu.
     */
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final ImageView ivWatch;
    @NonNull
    public final LinearLayout llNetwork;
    @NonNull
    public final DragFloatActionView dragBtnWc;
    @NonNull
    public final RoundedImageView ivWalletConnect;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IoPayHeader refreshLayoutHeader;
    @NonNull
    public final RelativeLayout rlGift;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StatusBarView statusBar;
    /**
     * Declared as a plain View, so the layout can use any view class with this id without changing
     * the field.
     */
    @NonNull
    public final View tabLayout;
    @NonNull
    public final View tabLayoutTop;
    @NonNull
    public final TextView tvAllNetwork;
    @NonNull
    public final View viewGiftRed;
    @NonNull
    public final View viewMenuRed;
    @NonNull
    public final AutoScrollView autoScrollView;

    /**
     * Parameter order matters: the Impl passes the views by position, each cast from its bindings
     * array. _localFieldCount is the number of observed fields the subclass tracks, and the Impl
     * passes 0.
     */
    public FragmentWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flCard
        , FrameLayout flList
        , AppCompatImageView ivGift
        , RoundedImageView ivNetwork
        , ImageView ivNetworkBack
        , AppCompatImageView ivScan
        , AppCompatImageView ivMenu
        , ImageView ivWatch
        , LinearLayout llNetwork
        , DragFloatActionView dragBtnWc
        , RoundedImageView ivWalletConnect
        , SmartRefreshLayout refreshLayout
        , IoPayHeader refreshLayoutHeader
        , RelativeLayout rlGift
        , NestedScrollView scrollView
        , StatusBarView statusBar
        , View tabLayout
        , View tabLayoutTop
        , TextView tvAllNetwork
        , View viewGiftRed
        , View viewMenuRed
        , AutoScrollView autoScrollView
    ) {
        // The parent gets the component, root and field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCard = flCard;
        this.flList = flList;
        this.ivGift = ivGift;
        this.ivNetwork = ivNetwork;
        this.ivNetworkBack = ivNetworkBack;
        this.ivScan = ivScan;
        this.ivMenu = ivMenu;
        this.ivWatch = ivWatch;
        this.llNetwork = llNetwork;
        this.dragBtnWc = dragBtnWc;
        this.ivWalletConnect = ivWalletConnect;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutHeader = refreshLayoutHeader;
        this.rlGift = rlGift;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tabLayoutTop = tabLayoutTop;
        this.tvAllNetwork = tvAllNetwork;
        this.viewGiftRed = viewGiftRed;
        this.viewMenuRed = viewMenuRed;
        this.autoScrollView = autoScrollView;
    }

}
