/*
 * Stores four view references that a subclass passes by position, after handing the binding
 * component, root and local field count to ViewDataBinding. ActivityTransferStakeBindingImpl fills
 * addressInput, addressBookIcon, confirmText and indexText from the views with ids etAddress,
 * ivAddressBook, tvConfirm and tvIndex.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityTransferStakeBinding extends ViewDataBinding {

    @NonNull
    public final EditText addressInput;
    @NonNull
    public final RoundedImageView addressBookIcon;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView indexText;

    public ActivityTransferStakeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText addressInput
            , RoundedImageView addressBookIcon
            , TextView confirmText
            , TextView indexText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.addressBookIcon = addressBookIcon;
        this.confirmText = confirmText;
        this.indexText = indexText;
    }

}
