/*
 * Binds a bottom bar whose root LinearLayout holds four groups, Wallet, Market, Swap and Discover,
 * each made of a container, an image, a Lottie animation view and a text view. The static ID table
 * gives each of the sixteen views a slot so mapBindings can find them. The constructor hands those
 * views to the base class and keeps the root itself. There are no variables or observed fields, so
 * the dirty flag is the only state and executeBindings only clears it.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ViewHomeBottomBarBindingImpl extends ViewHomeBottomBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the ID list, four per group: Wallet uses 1 to 4, Market 5 to 8, Swap 9 to
        // 12 and Discover 13 to 16. Within each group the order is container, image, Lottie view,
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llWallet, 1);
        sViewsWithIds.put(R.id.ivWallet, 2);
        sViewsWithIds.put(R.id.lottieWallet, 3);
        sViewsWithIds.put(R.id.tvWallet, 4);
        sViewsWithIds.put(R.id.llMarket, 5);
        sViewsWithIds.put(R.id.ivMarket, 6);
        sViewsWithIds.put(R.id.lottieMarket, 7);
        sViewsWithIds.put(R.id.tvMarket, 8);
        sViewsWithIds.put(R.id.llSwap, 9);
        sViewsWithIds.put(R.id.ivSwap, 10);
        sViewsWithIds.put(R.id.lottieSwap, 11);
        sViewsWithIds.put(R.id.tvSwap, 12);
        sViewsWithIds.put(R.id.llDiscover, 13);
        sViewsWithIds.put(R.id.ivDiscover, 14);
        sViewsWithIds.put(R.id.lottieDiscover, 15);
        sViewsWithIds.put(R.id.tvDiscover, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewHomeBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the sixteen ID slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ViewHomeBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: grouped by view type, and
        // within each type ordered Discover, Market, Swap, Wallet. So the four images are slots
        // 14, 6, 10 and 2, matching ivDiscover, ivMarket, ivSwap and ivWallet in the ID table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The root is not one of the base fields, so it is taken from slot 0 and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
