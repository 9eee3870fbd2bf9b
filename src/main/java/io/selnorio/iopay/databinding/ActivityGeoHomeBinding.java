/*
 * Holds typed references to the views of the geo home screen so callers reach them as fields
 * instead of looking each one up by id. The subclass in ActivityGeoHomeBindingImpl finds the views
 * once and hands them to the constructor, which stores each one in a final field that never
 * changes afterwards.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.ui.widget.MaterialSwitch;

public abstract class ActivityGeoHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddressWarn;

    @NonNull
    public final ImageView gpsIcon;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final io.selnorio.iopay.ui.widget.MaterialSwitch mainSwitch;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final LinearLayout imeiSnLayout;

    @NonNull
    public final TextView imeiText;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView snText;

    @NonNull
    public final LinearLayout walletLayout;

    /**
     * Takes the views in a fixed order that the subclass call must match: four images, four linear
     * layouts, the switch, then three text views. The three leading arguments go straight to
     * ViewDataBinding.
     */
    public ActivityGeoHomeBinding(Object bindingComponent, View root, int localFieldCount,

                                  ImageView ivAddressWarn, ImageView gpsIcon, ImageView iconImage, ImageView settingIcon, LinearLayout errorLayout, LinearLayout imeiSnLayout, LinearLayout loadingLayout,
                                  LinearLayout walletLayout, io.selnorio.iopay.ui.widget.MaterialSwitch mainSwitch, TextView addressText, TextView imeiText, TextView snText) {
        super(bindingComponent, root, localFieldCount);
        this.ivAddressWarn = ivAddressWarn;
        this.gpsIcon = gpsIcon;
        this.iconImage = iconImage;
        this.settingIcon = settingIcon;
        this.errorLayout = errorLayout;
        this.imeiSnLayout = imeiSnLayout;
        this.loadingLayout = loadingLayout;
        this.mainSwitch = mainSwitch;
        this.walletLayout = walletLayout;
        this.addressText = addressText;
        this.imeiText = imeiText;
        this.snText = snText;
    }
}
