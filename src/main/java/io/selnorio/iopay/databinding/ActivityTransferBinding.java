/*
 * Declares the transfer binding's public view fields and a constructor that assigns each one from
 * its parameter, after passing the binding component, root and local field count to
 * ViewDataBinding. A concrete subclass supplies the views positionally, so each field receives
 * whatever view sits at its position in that call, not a view with a matching id.
 * ActivityTransferBindingImpl, for instance, passes the view with id etReceipt as etAddress and
 * tvNext as btnSend.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.ui.widget.CircleImageView;
import io.selnorio.iopay.widget.DINTextView;

/**
 * Holds typed references to the transfer screen's views.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
  /**
   * Declared first but filled from the last constructor parameter; in ActivityTransferBindingImpl
   * it receives the view in slot 38.
   */
  @NonNull
  public final android.widget.ImageView ivRemark;


    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final EditText etAdvanced;
    @NonNull
    public final EditText etAmount;
    /**
     * Filled with the view whose id is etReceipt, not one with id etAddress.
     */
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final ImageView aaIcon;
    @NonNull
    public final AppCompatImageView ivAddressDelete;
    @NonNull
    public final AppCompatImageView addressFinishDone;
    @NonNull
    public final AppCompatImageView ivAdvancedArrow;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivAmountSwitch;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final RoundedImageView ivNetwork;
    @NonNull
    public final ImageView ivAddressBook;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final RoundedImageView ivToken;
    @NonNull
    public final LinearLayout llAddressPreview;
    @NonNull
    public final LinearLayout llAdvancedAll;
    @NonNull
    public final LinearLayout llAdvancedMode;
    @NonNull
    public final LinearLayout llApplyGas;
    /**
     * Receives the view with id llChangeModel, while llAdvancedAll and llAdvancedMode receive
     * views with their same-named ids.
     */
    @NonNull
    public final LinearLayout llAdvanced;
    @NonNull
    public final LinearLayout llNetwork;
    @NonNull
    public final LinearLayout llSelectToken;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvAvailable;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvHexMode;
    @NonNull
    public final TextView tvMax;
    /**
     * tvValue is filled from the view with id tvMoney; tvMoneyType gets the view with its own id.
     */
    @NonNull
    public final DINTextView tvValue;
    @NonNull
    public final DINTextView tvMoneyType;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvNetworkName;
    /**
     * Typed as TextView rather than Button, and filled from the view with id tvNext.
     */
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final TextView tvAddressTips;
    @NonNull
    public final TextView tvRemainFreeGas;
    @NonNull
    public final TextView tvTextMode;
    @NonNull
    public final TextView tvTokenSymbol;

    /**
     * The parameter order is the contract with subclasses, which pass views by position.
     * Reordering parameters without reordering the subclass arguments shifts views into the wrong
     * fields wherever the types still fit.
     */
    public ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountLabel
        , EditText etAdvanced
        , EditText etAmount
        , EditText etAddress
        , ImageView aaIcon
        , AppCompatImageView ivAddressDelete
        , AppCompatImageView addressFinishDone
        , AppCompatImageView ivAdvancedArrow
        , CircleImageView ivAvatar
        , AppCompatImageView ivAmountSwitch
        , AppCompatImageView ivClear
        , RoundedImageView ivNetwork
        , ImageView ivAddressBook
        , ImageView ivScan
        , RoundedImageView ivToken
        , LinearLayout llAddressPreview
        , LinearLayout llAdvancedAll
        , LinearLayout llAdvancedMode
        , LinearLayout llApplyGas
        , LinearLayout llAdvanced
        , LinearLayout llNetwork
        , LinearLayout llSelectToken
        , TextView tvAddress
        , TextView tvError
        , TextView tvAvailable
        , TextView tvBalance
        , TextView tvHexMode
        , TextView tvMax
        , DINTextView tvValue
        , DINTextView tvMoneyType
        , TextView tvAddressName
        , TextView tvNetworkName
        , TextView btnSend
        , TextView tvAddressTips
        , TextView tvRemainFreeGas
        , TextView tvTextMode
        , TextView tvTokenSymbol
    , android.widget.ImageView ivRemark) {
        // The base constructor runs first, so every field below is still null while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemark = ivRemark;
        this.amountLabel = amountLabel;
        this.etAdvanced = etAdvanced;
        this.etAmount = etAmount;
        this.etAddress = etAddress;
        this.aaIcon = aaIcon;
        this.ivAddressDelete = ivAddressDelete;
        this.addressFinishDone = addressFinishDone;
        this.ivAdvancedArrow = ivAdvancedArrow;
        this.ivAvatar = ivAvatar;
        this.ivAmountSwitch = ivAmountSwitch;
        this.ivClear = ivClear;
        this.ivNetwork = ivNetwork;
        this.ivAddressBook = ivAddressBook;
        this.ivScan = ivScan;
        this.ivToken = ivToken;
        this.llAddressPreview = llAddressPreview;
        this.llAdvancedAll = llAdvancedAll;
        this.llAdvancedMode = llAdvancedMode;
        this.llApplyGas = llApplyGas;
        this.llAdvanced = llAdvanced;
        this.llNetwork = llNetwork;
        this.llSelectToken = llSelectToken;
        this.tvAddress = tvAddress;
        this.tvError = tvError;
        this.tvAvailable = tvAvailable;
        this.tvBalance = tvBalance;
        this.tvHexMode = tvHexMode;
        this.tvMax = tvMax;
        this.tvValue = tvValue;
        this.tvMoneyType = tvMoneyType;
        this.tvAddressName = tvAddressName;
        this.tvNetworkName = tvNetworkName;
        this.btnSend = btnSend;
        this.tvAddressTips = tvAddressTips;
        this.tvRemainFreeGas = tvRemainFreeGas;
        this.tvTextMode = tvTextMode;
        this.tvTokenSymbol = tvTokenSymbol;
    }

}
