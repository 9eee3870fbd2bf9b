/*
 * Exposes the views of the mnemonic management screen: a RoundedImageView logo, a name text, an
 * edit image, a recovery phrase layout with its RecyclerView, an add layout and a delete text.
 * ActivityManageMnemonicBindingImpl finds them once, and the constructor stores each in a final
 * field.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityManageMnemonicBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final AppCompatImageView editImage;

    @NonNull
    public final LinearLayout recoveryPhraseLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundedImageView ivLogo;

    /**
     * Arguments come as edit image, logo, add layout, recovery phrase layout, list, delete text,
     * name text; the subclass must pass its slots in this order.
     */
    public ActivityManageMnemonicBinding(Object bindingComponent, View root, int localFieldCount,

                                         AppCompatImageView editImage, RoundedImageView ivLogo, LinearLayout addLayout, LinearLayout recoveryPhraseLayout,
                                         RecyclerView recyclerView, TextView deleteText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.editImage = editImage;
        this.ivLogo = ivLogo;
        this.addLayout = addLayout;
        this.recoveryPhraseLayout = recoveryPhraseLayout;
        this.recyclerView = recyclerView;
        this.deleteText = deleteText;
        this.nameText = nameText;
    }
}
