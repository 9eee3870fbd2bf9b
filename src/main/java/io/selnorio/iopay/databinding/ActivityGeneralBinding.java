/*
 * Holds final references to the twenty-one id-bearing views of activity_general: four SwitchCompat
 * toggles, three ImageViews, one TextView and thirteen views kept as plain View. The constructor
 * receives them in the fixed order in which the subclass pulls them from its bindings array, so
 * the parameter list, the field list and the id table must change together. Creation goes through
 * inflate or bind. Overloads with no component argument add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which resolve R.layout.activity_general through
 * ViewDataBinding and cast the result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityGeneralBinding extends ViewDataBinding {
  /**
   * The SwitchCompat fields refer to the views themselves; this binding mirrors none of their
   * checked state, so listeners must be attached to the switches directly.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat developerModeSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat evmAddressSwitch;

  @NonNull
  public final android.widget.ImageView ivBlock;

  @NonNull
  public final android.widget.ImageView ivJazz;

  @NonNull
  public final android.widget.ImageView ivRobots;

  /**
   * Views typed as plain View here expose only View methods, so a caller that needs a subtype must
   * cast.
   */
  @NonNull
  public final View lDefault;

  @NonNull
  public final View lEth;

  @NonNull
  public final View lEvmAddressSwitchLayout;

  @NonNull
  public final View lJazzicon;

  @NonNull
  public final View lLanguage;

  @NonNull
  public final View lW3bstreamLayout;

  @NonNull
  public final View layoutAppearance;

  @NonNull
  public final View llAvatar;

  @NonNull
  public final View llDevelop;

  @NonNull
  public final View llGeoLayout;

  @NonNull
  public final View llTransferPush;

  @NonNull
  public final View llWeb3;

  @NonNull
  public final View locationIcon;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat newsLetterSwitch;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat pushRegisterSwitch;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Argument order matters: each parameter is assigned to the field of the same name, and the
   * subclass supplies them from bindings[1] through bindings[21] in this sequence.
   */
  protected ActivityGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat developerModeSwitch, androidx.appcompat.widget.SwitchCompat evmAddressSwitch, android.widget.ImageView ivBlock, android.widget.ImageView ivJazz, android.widget.ImageView ivRobots, View lDefault, View lEth, View lEvmAddressSwitchLayout, View lJazzicon, View lLanguage, View lW3bstreamLayout, View layoutAppearance, View llAvatar, View llDevelop, View llGeoLayout, View llTransferPush, View llWeb3, View locationIcon, androidx.appcompat.widget.SwitchCompat newsLetterSwitch, androidx.appcompat.widget.SwitchCompat pushRegisterSwitch, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.developerModeSwitch = developerModeSwitch;
    this.evmAddressSwitch = evmAddressSwitch;
    this.ivBlock = ivBlock;
    this.ivJazz = ivJazz;
    this.ivRobots = ivRobots;
    this.lDefault = lDefault;
    this.lEth = lEth;
    this.lEvmAddressSwitchLayout = lEvmAddressSwitchLayout;
    this.lJazzicon = lJazzicon;
    this.lLanguage = lLanguage;
    this.lW3bstreamLayout = lW3bstreamLayout;
    this.layoutAppearance = layoutAppearance;
    this.llAvatar = llAvatar;
    this.llDevelop = llDevelop;
    this.llGeoLayout = llGeoLayout;
    this.llTransferPush = llTransferPush;
    this.llWeb3 = llWeb3;
    this.locationIcon = locationIcon;
    this.newsLetterSwitch = newsLetterSwitch;
    this.pushRegisterSwitch = pushRegisterSwitch;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for this layout is of another type.
    return (ActivityGeneralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_general, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any hierarchy.
    return (ActivityGeneralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_general, null, false, component);
  }

  public static ActivityGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // For use on a view already inflated from activity_general.
    return (ActivityGeneralBinding)bind(component, view, R.layout.activity_general);
  }
}
