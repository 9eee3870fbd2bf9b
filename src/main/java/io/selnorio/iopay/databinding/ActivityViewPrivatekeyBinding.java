/*
 * Holds typed references to the twelve id-bearing views of the activity_view_privatekey layout.
 * These form two parallel groups of image and text views, one prefixed Hex and one prefixed Wif,
 * plus the llWifContainer layout. This class has no component-taking bind, and its
 * component-taking inflate is not deprecated. The one-argument inflate passes a null parent and
 * attachToRoot false to the three-argument form, which then supplies
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_view_privatekey, and the subclass fills the fields
 * through the protected constructor.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.selnorio.iopay.R;

public abstract class ActivityViewPrivatekeyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHexCopy;

  @NonNull
  public final android.widget.ImageView ivHexEye;

  @NonNull
  public final android.widget.ImageView ivHexQr;

  @NonNull
  public final android.widget.ImageView ivHexQrCode;

  @NonNull
  public final android.widget.ImageView ivWifCopy;

  @NonNull
  public final android.widget.ImageView ivWifEye;

  @NonNull
  public final android.widget.ImageView ivWifQr;

  @NonNull
  public final android.widget.ImageView ivWifQrCode;

  /**
   * Typed as LinearLayout rather than View, so its child-management methods are available without
   * a cast.
   */
  @NonNull
  public final android.widget.LinearLayout llWifContainer;

  @NonNull
  public final android.widget.TextView tvHexKey;

  @NonNull
  public final android.widget.TextView tvHexKeyLabel;

  @NonNull
  public final android.widget.TextView tvWifKey;

  /**
   * The parameter order must match the casts in the subclass constructor, and each argument lands
   * in the field of the same name.
   */
  protected ActivityViewPrivatekeyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHexCopy, android.widget.ImageView ivHexEye, android.widget.ImageView ivHexQr, android.widget.ImageView ivHexQrCode, android.widget.ImageView ivWifCopy, android.widget.ImageView ivWifEye, android.widget.ImageView ivWifQr, android.widget.ImageView ivWifQrCode, android.widget.LinearLayout llWifContainer, android.widget.TextView tvHexKey, android.widget.TextView tvHexKeyLabel, android.widget.TextView tvWifKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHexCopy = ivHexCopy;
    this.ivHexEye = ivHexEye;
    this.ivHexQr = ivHexQr;
    this.ivHexQrCode = ivHexQrCode;
    this.ivWifCopy = ivWifCopy;
    this.ivWifEye = ivWifEye;
    this.ivWifQr = ivWifQr;
    this.ivWifQrCode = ivWifQrCode;
    this.llWifContainer = llWifContainer;
    this.tvHexKey = tvHexKey;
    this.tvHexKeyLabel = tvHexKeyLabel;
    this.tvWifKey = tvWifKey;
  }

  @NonNull
  public static ActivityViewPrivatekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewPrivatekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root, and the binding is built from the
    // views added rather than from root itself.
    return (ActivityViewPrivatekeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_privatekey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPrivatekeyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityViewPrivatekeyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, always with the default component, since no
    // overload accepts one.
    return (ActivityViewPrivatekeyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_privatekey);
  }
}
