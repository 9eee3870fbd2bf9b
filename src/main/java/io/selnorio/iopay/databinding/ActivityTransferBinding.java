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
 * Holds typed references to the transfer screen's views. The field names differ from the view ids,
 * and the subclass supplies the mapping, for example etAmount goes into amountInput and tvNetwork
 * goes into networkNameText.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final EditText advancedInput;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText receiptInput;
    @NonNull
    public final ImageView aaIcon;
    @NonNull
    public final AppCompatImageView addressFinishDelete;
    @NonNull
    public final AppCompatImageView addressFinishDone;
    @NonNull
    public final AppCompatImageView advancedIcon;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView changeInput;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final RoundedImageView networkIcon;
    @NonNull
    public final ImageView notebookIcon;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final RoundedImageView tokenIcon;
    @NonNull
    public final LinearLayout addressFinishLayout;
    @NonNull
    public final LinearLayout advancedAllLayout;
    @NonNull
    public final LinearLayout advancedModeLayout;
    @NonNull
    public final LinearLayout applyGasFeeLayout;
    @NonNull
    public final LinearLayout changeModelLayout;
    @NonNull
    public final LinearLayout selectNetworkLayout;
    @NonNull
    public final LinearLayout selectTokenLayout;
    @NonNull
    public final TextView addressFinishText;
    @NonNull
    public final TextView amountError;
    @NonNull
    public final TextView availableText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView hexModelText;
    @NonNull
    public final TextView maxBalanceText;
    @NonNull
    public final DINTextView moneyText;
    @NonNull
    public final DINTextView moneyTypeText;
    @NonNull
    public final TextView nameFinishText;
    @NonNull
    public final TextView networkNameText;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView receiptErrorText;
    @NonNull
    public final TextView remainFreeGasFeeText;
    @NonNull
    public final TextView textModelText;
    @NonNull
    public final TextView tokenNameText;

    /**
     * The parameters are positional and many share a type (TextView, LinearLayout,
     * AppCompatImageView). Any change to this order must be mirrored in
     * ActivityTransferBindingImpl, or views land in the wrong fields with no compile error.
     */
    public ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountLabel
        , EditText advancedInput
        , EditText amountInput
        , EditText receiptInput
        , ImageView aaIcon
        , AppCompatImageView addressFinishDelete
        , AppCompatImageView addressFinishDone
        , AppCompatImageView advancedIcon
        , CircleImageView avatar
        , AppCompatImageView changeInput
        , AppCompatImageView deleteIcon
        , RoundedImageView networkIcon
        , ImageView notebookIcon
        , ImageView scanIcon
        , RoundedImageView tokenIcon
        , LinearLayout addressFinishLayout
        , LinearLayout advancedAllLayout
        , LinearLayout advancedModeLayout
        , LinearLayout applyGasFeeLayout
        , LinearLayout changeModelLayout
        , LinearLayout selectNetworkLayout
        , LinearLayout selectTokenLayout
        , TextView addressFinishText
        , TextView amountError
        , TextView availableText
        , TextView balanceText
        , TextView hexModelText
        , TextView maxBalanceText
        , DINTextView moneyText
        , DINTextView moneyTypeText
        , TextView nameFinishText
        , TextView networkNameText
        , TextView nextButton
        , TextView receiptErrorText
        , TextView remainFreeGasFeeText
        , TextView textModelText
        , TextView tokenNameText
    ) {
        // _localFieldCount is the number of observed fields the base class tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabel = amountLabel;
        this.advancedInput = advancedInput;
        this.amountInput = amountInput;
        this.receiptInput = receiptInput;
        this.aaIcon = aaIcon;
        this.addressFinishDelete = addressFinishDelete;
        this.addressFinishDone = addressFinishDone;
        this.advancedIcon = advancedIcon;
        this.avatar = avatar;
        this.changeInput = changeInput;
        this.deleteIcon = deleteIcon;
        this.networkIcon = networkIcon;
        this.notebookIcon = notebookIcon;
        this.scanIcon = scanIcon;
        this.tokenIcon = tokenIcon;
        this.addressFinishLayout = addressFinishLayout;
        this.advancedAllLayout = advancedAllLayout;
        this.advancedModeLayout = advancedModeLayout;
        this.applyGasFeeLayout = applyGasFeeLayout;
        this.changeModelLayout = changeModelLayout;
        this.selectNetworkLayout = selectNetworkLayout;
        this.selectTokenLayout = selectTokenLayout;
        this.addressFinishText = addressFinishText;
        this.amountError = amountError;
        this.availableText = availableText;
        this.balanceText = balanceText;
        this.hexModelText = hexModelText;
        this.maxBalanceText = maxBalanceText;
        this.moneyText = moneyText;
        this.moneyTypeText = moneyTypeText;
        this.nameFinishText = nameFinishText;
        this.networkNameText = networkNameText;
        this.nextButton = nextButton;
        this.receiptErrorText = receiptErrorText;
        this.remainFreeGasFeeText = remainFreeGasFeeText;
        this.textModelText = textModelText;
        this.tokenNameText = tokenNameText;
    }

}
