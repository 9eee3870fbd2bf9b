/*
 * Gives typed access to the two text views of the register screen, a message and a register label.
 * ActivityGeoRegisterBindingImpl finds them and passes them to the constructor, which stores them
 * in final fields.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGeoRegisterBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView registerText;

    public ActivityGeoRegisterBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, TextView registerText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.registerText = registerText;
    }
}
