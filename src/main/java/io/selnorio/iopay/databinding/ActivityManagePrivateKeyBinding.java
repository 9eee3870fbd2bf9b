/*
 * Binds the manage-private-key layout (R.layout.activity_manage_private_key) to a typed object
 * with seventeen final view fields. Only some fields are declared as TextView or ImageView; the
 * others are plain View, so callers can use widget-specific methods only on the typed ones.
 * Instances come from the inflate overloads or from bind. Each overload without a component
 * argument forwards DataBindingUtil's default component to a deprecated twin, which calls
 * ViewDataBinding and casts the result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

/**
 * Abstract, so every instance comes from the library's binding lookup for
 * activity_manage_private_key.
 */
public abstract class ActivityManagePrivateKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;

  /**
   * Typed only as View, so calling ImageView-specific methods on it requires a cast, even though
   * its name starts with iv.
   */
  @NonNull
  public final View ivEdit;

  @NonNull
  public final View ivHexKeyCopy;

  @NonNull
  public final View ivHexKeyToggle;

  /**
   * Declared with the fully qualified android.widget.ImageView, which is the same type as the
   * imported ImageView used by the QR code fields.
   */
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final View ivQrCodeToggle;

  @NonNull
  public final View ivWifCopy;

  @NonNull
  public final ImageView ivWifQrCode;

  @NonNull
  public final View ivWifQrCodeToggle;

  @NonNull
  public final View ivWifToggle;

  /**
   * Exposed as a plain View; click listeners and visibility work without a cast.
   */
  @NonNull
  public final View llDelete;

  @NonNull
  public final View llPrivateKey;

  @NonNull
  public final View llWifContainer;

  @NonNull
  public final TextView tvHexKey;

  /**
   * A plain View rather than a TextView, so setting its text requires a cast.
   */
  @NonNull
  public final View tvHexKeyLabel;

  @NonNull
  public final TextView tvWif;

  /**
   * The view references are taken in the same order the fields are declared and assigned once
   * each; the base class gets the component, the root and the count of observable local fields.
   */
  protected ActivityManagePrivateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alias, View ivEdit, View ivHexKeyCopy, View ivHexKeyToggle, android.widget.ImageView ivLogo, ImageView ivQrCode, View ivQrCodeToggle, View ivWifCopy, ImageView ivWifQrCode, View ivWifQrCodeToggle, View ivWifToggle, View llDelete, View llPrivateKey, View llWifContainer, TextView tvHexKey, View tvHexKeyLabel, TextView tvWif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.ivEdit = ivEdit;
    this.ivHexKeyCopy = ivHexKeyCopy;
    this.ivHexKeyToggle = ivHexKeyToggle;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeToggle = ivQrCodeToggle;
    this.ivWifCopy = ivWifCopy;
    this.ivWifQrCode = ivWifQrCode;
    this.ivWifQrCodeToggle = ivWifQrCodeToggle;
    this.ivWifToggle = ivWifToggle;
    this.llDelete = llDelete;
    this.llPrivateKey = llPrivateKey;
    this.llWifContainer = llWifContainer;
    this.tvHexKey = tvHexKey;
    this.tvHexKeyLabel = tvHexKeyLabel;
    this.tvWif = tvWif;
  }

  @NonNull
  public static ActivityManagePrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagePrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the layout to root; the cast relies on this layout id mapping to
    // this binding class.
    return (ActivityManagePrivateKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_private_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagePrivateKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return (ActivityManagePrivateKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_private_key, null, false, component);
  }

  public static ActivityManagePrivateKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePrivateKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing root view of activity_manage_private_key.
    return (ActivityManagePrivateKeyBinding)bind(component, view, R.layout.activity_manage_private_key);
  }
}
