/*
 * Resolves the token detail layout's views into typed references. The static table maps each view
 * id to a slot from 1 to 98. mapBindings fills a 99-element array from the inflated root, with
 * slot 0 holding the root FrameLayout, and the array constructor casts each slot and passes it to
 * the base binding. No variables or observable fields are bound, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * instance lock. The array constructor expects exactly the slot layout that mapBindings produces.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;
import io.selnorio.iopay.token.view.StockCandleView;
import io.selnorio.iopay.token.view.StockVolumeView;
import io.selnorio.iopay.ui.widget.DragFloatActionView;
import io.selnorio.iopay.widget.DINTextView;

public class ActivityTokenDetailBindingImpl extends ActivityTokenDetailBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null here and resolves only
     * views that belong to this layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keyed by view resource id, with the slot index in the bindings array as the value; slot 0 is
     * not listed because the array constructor reads it as the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 98 without gaps or repeats. Adding a view means giving it the next
        // free slot and raising the 99 passed to mapBindings, or the new slot falls outside the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.flLogo, 2);
        sViewsWithIds.put(R.id.tvLogo, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.mTvSymbol, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.ivWatch, 7);
        sViewsWithIds.put(R.id.ivDex, 8);
        sViewsWithIds.put(R.id.ivWebsite, 9);
        sViewsWithIds.put(R.id.mSrfRefresh, 10);
        sViewsWithIds.put(R.id.tvCurPrice, 11);
        sViewsWithIds.put(R.id.tvChange, 12);
        sViewsWithIds.put(R.id.tvHeightPrice, 13);
        sViewsWithIds.put(R.id.tvLowPrice, 14);
        sViewsWithIds.put(R.id.tvDayVol, 15);
        sViewsWithIds.put(R.id.tvDayUsdt, 16);
        sViewsWithIds.put(R.id.recyclerViewStock, 17);
        // For example, R.id.candleView maps to slot 18, so the array constructor reads
        // bindings[18] and casts it to StockCandleView. That cast throws ClassCastException if the
        // view carrying this id in the layout is of another type.
        sViewsWithIds.put(R.id.candleView, 18);
        sViewsWithIds.put(R.id.tvPriceOne, 19);
        sViewsWithIds.put(R.id.tvPriceTwo, 20);
        sViewsWithIds.put(R.id.tvPriceThree, 21);
        sViewsWithIds.put(R.id.tvPriceFour, 22);
        sViewsWithIds.put(R.id.tvCandleLine, 23);
        sViewsWithIds.put(R.id.tvCandleLastPrice, 24);
        sViewsWithIds.put(R.id.llCandleInfo, 25);
        sViewsWithIds.put(R.id.tvCandleTime, 26);
        sViewsWithIds.put(R.id.tvCandleOpenPrice, 27);
        sViewsWithIds.put(R.id.tvCandleHeightPrice, 28);
        sViewsWithIds.put(R.id.tvCandleLowPrice, 29);
        sViewsWithIds.put(R.id.tvCandleClosePrice, 30);
        sViewsWithIds.put(R.id.tvCandleRangePrice, 31);
        sViewsWithIds.put(R.id.tvCandleChangePrice, 32);
        sViewsWithIds.put(R.id.tvCandleDayVol, 33);
        sViewsWithIds.put(R.id.tvCandleDayUsdt, 34);
        sViewsWithIds.put(R.id.tvTimeOne, 35);
        sViewsWithIds.put(R.id.tvTimeTwo, 36);
        sViewsWithIds.put(R.id.tvTimeThree, 37);
        sViewsWithIds.put(R.id.tvTimeFour, 38);
        sViewsWithIds.put(R.id.tvCandleTimePoint, 39);
        sViewsWithIds.put(R.id.stockVolumeView, 40);
        sViewsWithIds.put(R.id.tvCandleVol, 41);
        sViewsWithIds.put(R.id.tvVolOne, 42);
        sViewsWithIds.put(R.id.tvVolTwo, 43);
        sViewsWithIds.put(R.id.llEmpty, 44);
        sViewsWithIds.put(R.id.llError, 45);
        sViewsWithIds.put(R.id.llLoading, 46);
        sViewsWithIds.put(R.id.progressBar, 47);
        sViewsWithIds.put(R.id.llAction, 48);
        sViewsWithIds.put(R.id.mLlSend, 49);
        sViewsWithIds.put(R.id.mTvSend, 50);
        sViewsWithIds.put(R.id.mLlReceive, 51);
        sViewsWithIds.put(R.id.mTvReceive, 52);
        sViewsWithIds.put(R.id.llSwapLayout, 53);
        sViewsWithIds.put(R.id.mLlSwap, 54);
        sViewsWithIds.put(R.id.mTvSwap, 55);
        sViewsWithIds.put(R.id.llLaunchLayout, 56);
        sViewsWithIds.put(R.id.mLlLaunch, 57);
        sViewsWithIds.put(R.id.ivLaunch, 58);
        sViewsWithIds.put(R.id.tvLaunch, 59);
        sViewsWithIds.put(R.id.llLaunchLayout2, 60);
        sViewsWithIds.put(R.id.mLlLaunch2, 61);
        sViewsWithIds.put(R.id.ivLaunch2, 62);
        sViewsWithIds.put(R.id.tvLaunch2, 63);
        sViewsWithIds.put(R.id.llBino, 64);
        sViewsWithIds.put(R.id.ivLeft, 65);
        sViewsWithIds.put(R.id.recyclerViewBino, 66);
        sViewsWithIds.put(R.id.ivRight, 67);
        sViewsWithIds.put(R.id.llStake, 68);
        sViewsWithIds.put(R.id.llStakeInfo, 69);
        sViewsWithIds.put(R.id.tvStakeValue, 70);
        sViewsWithIds.put(R.id.tvStakeAmount, 71);
        sViewsWithIds.put(R.id.tvStakeChange, 72);
        sViewsWithIds.put(R.id.llStartStake, 73);
        sViewsWithIds.put(R.id.tvStakeLearn, 74);
        sViewsWithIds.put(R.id.tvStakeStart, 75);
        sViewsWithIds.put(R.id.llAddress, 76);
        sViewsWithIds.put(R.id.tvAddress, 77);
        sViewsWithIds.put(R.id.ivCopy, 78);
        sViewsWithIds.put(R.id.llMarketDetail, 79);
        sViewsWithIds.put(R.id.tvMarket, 80);
        sViewsWithIds.put(R.id.recyclerView, 81);
        sViewsWithIds.put(R.id.llBaseInfo, 82);
        sViewsWithIds.put(R.id.ivNetwork, 83);
        sViewsWithIds.put(R.id.tvNetworkName, 84);
        sViewsWithIds.put(R.id.tvCoinName, 85);
        sViewsWithIds.put(R.id.llInfo, 86);
        sViewsWithIds.put(R.id.tvInfoName, 87);
        sViewsWithIds.put(R.id.tvInfo, 88);
        sViewsWithIds.put(R.id.ivInfoMore, 89);
        sViewsWithIds.put(R.id.llNewWallet, 90);
        sViewsWithIds.put(R.id.tvAddWallet, 91);
        sViewsWithIds.put(R.id.flBino, 92);
        sViewsWithIds.put(R.id.vBack, 93);
        sViewsWithIds.put(R.id.llContent, 94);
        sViewsWithIds.put(R.id.flWebView, 95);
        sViewsWithIds.put(R.id.ivClose, 96);
        sViewsWithIds.put(R.id.keyboardView, 97);
        sViewsWithIds.put(R.id.mDragBtnBino, 98);
    }

    /**
     * Taken from slot 0 of the bindings array rather than through an entry in sViewsWithIds.
     */
    @NonNull
    public final FrameLayout rootFrameLayout;

    /**
     * Entry point from an inflated root. mapBindings walks the view tree and returns an array of
     * size 99, holding the root at 0 and the 98 mapped views at 1 to 98, which the array
     * constructor then consumes.
     */
    public ActivityTokenDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, includedLayouts, sViewsWithIds));
    }

    /**
     * The 0 passed to super means no observable local fields, which matches onFieldChange never
     * reporting a change. The cast arguments follow the base class's parameter order, not slot
     * order, so position in this list decides which field gets which view; for example,
     * bindings[92] lands in flBino because it is second, right after candleView.
     */
    public ActivityTokenDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StockCandleView) bindings[18] /* candleView */
                , (FrameLayout) bindings[92] /* flBino */
                , (FrameLayout) bindings[2] /* flLogo */
                , (FrameLayout) bindings[95] /* flWebView */
                , (AppCompatImageView) bindings[1] /* ivBack */
                , (AppCompatImageView) bindings[96] /* ivClose */
                , (AppCompatImageView) bindings[78] /* ivCopy */
                , (AppCompatImageView) bindings[8] /* ivDex */
                , (AppCompatImageView) bindings[89] /* ivInfoMore */
                , (ImageView) bindings[58] /* ivLaunch */
                , (ImageView) bindings[62] /* ivLaunch2 */
                , (AppCompatImageView) bindings[65] /* ivLeft */
                , (RoundedImageView) bindings[4] /* ivLogo */
                , (ImageView) bindings[83] /* ivNetwork */
                , (AppCompatImageView) bindings[67] /* ivRight */
                , (AppCompatImageView) bindings[7] /* ivWatch */
                , (AppCompatImageView) bindings[9] /* ivWebsite */
                , (View) bindings[97] /* keyboardView */
                , (LinearLayout) bindings[48] /* llAction */
                , (LinearLayout) bindings[76] /* llAddress */
                , (LinearLayout) bindings[82] /* llBaseInfo */
                , (LinearLayout) bindings[64] /* llBino */
                , (LinearLayout) bindings[25] /* llCandleInfo */
                , (LinearLayout) bindings[94] /* llContent */
                , (LinearLayout) bindings[44] /* llEmpty */
                , (LinearLayout) bindings[45] /* llError */
                , (LinearLayout) bindings[86] /* llInfo */
                , (LinearLayout) bindings[56] /* llLaunchLayout */
                , (LinearLayout) bindings[60] /* llLaunchLayout2 */
                , (LinearLayout) bindings[46] /* llLoading */
                , (LinearLayout) bindings[79] /* llMarketDetail */
                , (LinearLayout) bindings[90] /* llNewWallet */
                , (LinearLayout) bindings[68] /* llStake */
                , (LinearLayout) bindings[69] /* llStakeInfo */
                , (LinearLayout) bindings[73] /* llStartStake */
                , (LinearLayout) bindings[53] /* llSwapLayout */
                , (DragFloatActionView) bindings[98] /* mDragBtnBino */
                , (LinearLayout) bindings[57] /* mLlLaunch */
                , (LinearLayout) bindings[61] /* mLlLaunch2 */
                , (LinearLayout) bindings[51] /* mLlReceive */
                , (LinearLayout) bindings[49] /* mLlSend */
                , (LinearLayout) bindings[54] /* mLlSwap */
                , (SwipeRefreshLayout) bindings[10] /* mSrfRefresh */
                , (TextView) bindings[52] /* mTvReceive */
                , (TextView) bindings[50] /* mTvSend */
                , (TextView) bindings[55] /* mTvSwap */
                , (TextView) bindings[5] /* mTvSymbol */
                , (ProgressBar) bindings[47] /* progressBar */
                , (RecyclerView) bindings[81] /* recyclerView */
                , (RecyclerView) bindings[66] /* recyclerViewBino */
                , (RecyclerView) bindings[17] /* recyclerViewStock */
                , (StockVolumeView) bindings[40] /* stockVolumeView */
                , (TextView) bindings[91] /* tvAddWallet */
                , (DINTextView) bindings[77] /* tvAddress */
                , (DINTextView) bindings[32] /* tvCandleChangePrice */
                , (DINTextView) bindings[30] /* tvCandleClosePrice */
                , (DINTextView) bindings[34] /* tvCandleDayUsdt */
                , (DINTextView) bindings[33] /* tvCandleDayVol */
                , (DINTextView) bindings[28] /* tvCandleHeightPrice */
                , (TextView) bindings[24] /* tvCandleLastPrice */
                , (TextView) bindings[23] /* tvCandleLine */
                , (DINTextView) bindings[29] /* tvCandleLowPrice */
                , (DINTextView) bindings[27] /* tvCandleOpenPrice */
                , (DINTextView) bindings[31] /* tvCandleRangePrice */
                , (DINTextView) bindings[26] /* tvCandleTime */
                , (TextView) bindings[39] /* tvCandleTimePoint */
                , (DINTextView) bindings[41] /* tvCandleVol */
                , (DINTextView) bindings[12] /* tvChange */
                , (TextView) bindings[85] /* tvCoinName */
                , (DINTextView) bindings[11] /* tvCurPrice */
                , (DINTextView) bindings[16] /* tvDayUsdt */
                , (DINTextView) bindings[15] /* tvDayVol */
                , (DINTextView) bindings[13] /* tvHeightPrice */
                , (TextView) bindings[88] /* tvInfo */
                , (TextView) bindings[87] /* tvInfoName */
                , (TextView) bindings[59] /* tvLaunch */
                , (TextView) bindings[63] /* tvLaunch2 */
                , (TextView) bindings[3] /* tvLogo */
                , (DINTextView) bindings[14] /* tvLowPrice */
                , (TextView) bindings[80] /* tvMarket */
                , (TextView) bindings[6] /* tvName */
                , (TextView) bindings[84] /* tvNetworkName */
                , (DINTextView) bindings[22] /* tvPriceFour */
                , (DINTextView) bindings[19] /* tvPriceOne */
                , (DINTextView) bindings[21] /* tvPriceThree */
                , (DINTextView) bindings[20] /* tvPriceTwo */
                , (TextView) bindings[71] /* tvStakeAmount */
                , (DINTextView) bindings[72] /* tvStakeChange */
                , (TextView) bindings[74] /* tvStakeLearn */
                , (TextView) bindings[75] /* tvStakeStart */
                , (DINTextView) bindings[70] /* tvStakeValue */
                , (TextView) bindings[38] /* tvTimeFour */
                , (TextView) bindings[35] /* tvTimeOne */
                , (TextView) bindings[37] /* tvTimeThree */
                , (TextView) bindings[36] /* tvTimeTwo */
                , (DINTextView) bindings[42] /* tvVolOne */
                , (DINTextView) bindings[43] /* tvVolTwo */
                , (View) bindings[93] /* vBack */
        );
        // By this point the field initializers, including mDirtyFlags, have already run, because
        // they execute right after super returns. The invalidateAll call below therefore
        // overwrites the all-ones starting value with 1.
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears any tag left on the root view. setRootTag then associates this binding with root,
        // so the binding can be retrieved from that view later.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns exactly 1 rather than OR-ing bits; the only other values ever written are 0 and the
     * initial all-ones. The lock pairs with the reads and writes in hasPendingBindings and
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the later pass that ends in
        // executeBindings.
        requestRebind();
    }

    /**
     * Any nonzero flag value means a rebind is owed. This is true from construction until
     * executeBindings clears the flag, and true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps no reference to variable, so the value passed has
     * no effect on any view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
