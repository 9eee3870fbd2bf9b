/*
 * Resolves the transfer layout's 38 mapped views and its NestedScrollView root into the typed
 * fields of ActivityTransferBinding. mapBindings fills a 39-slot array using sViewsWithIds, and
 * the array constructor casts each slot into the base constructor's parameter order, where several
 * fields take views whose ids differ from the field names. Binding state is a single dirty-flag
 * long: invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it. No
 * variables or observable fields are bound, so rebinding changes no views.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.R;
import io.selnorio.iopay.ui.widget.CircleImageView;
import io.selnorio.iopay.widget.DINTextView;

public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 38, each used once; R.id.ivRemark takes 38, the highest, which is why
        // mapBindings is asked for 39 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelectNetwork, 1);
        sViewsWithIds.put(R.id.ivNetwork, 2);
        sViewsWithIds.put(R.id.tvNetwork, 3);
        sViewsWithIds.put(R.id.llSelectToken, 4);
        sViewsWithIds.put(R.id.ivToken, 5);
        sViewsWithIds.put(R.id.tvToken, 6);
        sViewsWithIds.put(R.id.ivNotebook, 7);
        sViewsWithIds.put(R.id.ivScan, 8);
        sViewsWithIds.put(R.id.etReceipt, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
        sViewsWithIds.put(R.id.llAddressFinish, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.ivAA, 13);
        sViewsWithIds.put(R.id.tvNameFinish, 14);
        sViewsWithIds.put(R.id.tvAddressFinish, 15);
        // The only snake-case id in the table; its slot 16 is cast to AppCompatImageView and
        // becomes addressFinishDone.
        sViewsWithIds.put(R.id.iv_address_finish_done, 16);
        sViewsWithIds.put(R.id.ivAddressFinishDelete, 17);
        sViewsWithIds.put(R.id.tvReceiptError, 18);
        sViewsWithIds.put(R.id.amount_label, 19);
        sViewsWithIds.put(R.id.tvMoneyType, 20);
        sViewsWithIds.put(R.id.etAmount, 21);
        sViewsWithIds.put(R.id.tvMoney, 22);
        sViewsWithIds.put(R.id.tvMaxBalance, 23);
        sViewsWithIds.put(R.id.ivChangeInput, 24);
        sViewsWithIds.put(R.id.tvAmountError, 25);
        sViewsWithIds.put(R.id.tvBalance, 26);
        sViewsWithIds.put(R.id.tvAvailable, 27);
        sViewsWithIds.put(R.id.tvRemainFreeGasFee, 28);
        sViewsWithIds.put(R.id.llAdvancedAll, 29);
        sViewsWithIds.put(R.id.llChangeModel, 30);
        sViewsWithIds.put(R.id.ivAdvancedIcon, 31);
        sViewsWithIds.put(R.id.llAdvancedMode, 32);
        sViewsWithIds.put(R.id.tvTextModel, 33);
        sViewsWithIds.put(R.id.tvHexModel, 34);
        sViewsWithIds.put(R.id.etAdvanced, 35);
        sViewsWithIds.put(R.id.llApplyGasFee, 36);
        sViewsWithIds.put(R.id.tvNext, 37);
        sViewsWithIds.put(R.id.ivRemark, 38);
    }

    /**
     * The root view, read from slot 0 of the bindings array.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    public ActivityTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 covers slots 0 to 38: the root at 0 up to the highest mapped slot, which is 38 for
        // ivRemark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includedLayouts, sViewsWithIds));
    }

    public ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The arguments follow the base parameter order;
        // for example, bindings[9] (etReceipt) goes to etAddress and bindings[37] (tvNext) goes to
        // btnSend. The final argument, bindings[38], fills ivRemark.
        super(bindingComponent, root, 0
                , (TextView) bindings[19] /* amount_label */
                , (EditText) bindings[35] /* etAdvanced */
                , (EditText) bindings[21] /* etAmount */
                , (EditText) bindings[9] /* etReceipt */
                , (ImageView) bindings[13] /* ivAA */
                , (AppCompatImageView) bindings[17] /* ivAddressFinishDelete */
                , (AppCompatImageView) bindings[16] /* iv_address_finish_done */
                , (AppCompatImageView) bindings[31] /* ivAdvancedIcon */
                , (CircleImageView) bindings[12] /* ivAvatar */
                , (AppCompatImageView) bindings[24] /* ivChangeInput */
                , (AppCompatImageView) bindings[10] /* ivDelete */
                , (RoundedImageView) bindings[2] /* ivNetwork */
                , (ImageView) bindings[7] /* ivNotebook */
                , (ImageView) bindings[8] /* ivScan */
                , (RoundedImageView) bindings[5] /* ivToken */
                , (LinearLayout) bindings[11] /* llAddressFinish */
                , (LinearLayout) bindings[29] /* llAdvancedAll */
                , (LinearLayout) bindings[32] /* llAdvancedMode */
                , (LinearLayout) bindings[36] /* llApplyGasFee */
                , (LinearLayout) bindings[30] /* llChangeModel */
                , (LinearLayout) bindings[1] /* llSelectNetwork */
                , (LinearLayout) bindings[4] /* llSelectToken */
                , (TextView) bindings[15] /* tvAddressFinish */
                , (TextView) bindings[25] /* tvAmountError */
                , (TextView) bindings[27] /* tvAvailable */
                , (TextView) bindings[26] /* tvBalance */
                , (TextView) bindings[34] /* tvHexModel */
                , (TextView) bindings[23] /* tvMaxBalance */
                , (DINTextView) bindings[22] /* tvMoney */
                , (DINTextView) bindings[20] /* tvMoneyType */
                , (TextView) bindings[14] /* tvNameFinish */
                , (TextView) bindings[3] /* tvNetwork */
                , (TextView) bindings[37] /* tvNext */
                , (TextView) bindings[18] /* tvReceiptError */
                , (TextView) bindings[28] /* tvRemainFreeGasFee */
                , (TextView) bindings[33] /* tvTextModel */
                , (TextView) bindings[6] /* tvToken */
        , (android.widget.ImageView) bindings[38]
        );
        // Runs after the field initializers, so invalidateAll below replaces the all-ones starting
        // flags with 1 and leaves a rebind pending.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read and write the flag under
        // the same instance lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and discards the value; nothing in this class reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the pending state only; no view is written during a rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
