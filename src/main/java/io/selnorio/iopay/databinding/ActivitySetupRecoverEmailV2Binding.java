/*
 * Gives typed access to the twelve views of activity_setup_recover_email_v2 and provides static
 * factories that return a binding for that layout. Field types are as narrow as the code declares.
 * etCode and etEmail are EditText, tvCountDown and tvNetworkName are TextView, ivNetwork is an
 * ImageView, and the rest are plain View, so text or image calls on those others need a cast.
 * inflate builds the tree from the layout through inflateInternal and bind attaches to a tree
 * already inflated. The short overloads fill in DataBindingUtil's default component.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivitySetupRecoverEmailV2Binding extends ViewDataBinding {
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final android.widget.ImageView ivNetwork;

  @NonNull
  public final View llEmail;

  @NonNull
  public final View llNetwork;

  @NonNull
  public final View tvCodeError;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View tvEmailError;

  @NonNull
  public final View tvEmailTips;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final View tvSendCode;

  /**
   * The subclass passes views in this exact order, matching its slot numbers 1 to 12; swapping two
   * View parameters would still compile but bind the wrong view without any error.
   */
  protected ActivitySetupRecoverEmailV2Binding(Object _bindingComponent, View _root, int _localFieldCount, View btnConfirm, EditText etCode, EditText etEmail, android.widget.ImageView ivNetwork, View llEmail, View llNetwork, View tvCodeError, TextView tvCountDown, View tvEmailError, View tvEmailTips, TextView tvNetworkName, View tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.ivNetwork = ivNetwork;
    this.llEmail = llEmail;
    this.llNetwork = llNetwork;
    this.tvCodeError = tvCodeError;
    this.tvCountDown = tvCountDown;
    this.tvEmailError = tvEmailError;
    this.tvEmailTips = tvEmailTips;
    this.tvNetworkName = tvNetworkName;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivitySetupRecoverEmailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupRecoverEmailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false only borrows root's layout parameters.
    return (ActivitySetupRecoverEmailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_recover_email_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupRecoverEmailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupRecoverEmailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view receives no container layout parameters.
    return (ActivitySetupRecoverEmailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_recover_email_v2, null, false, component);
  }

  public static ActivitySetupRecoverEmailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupRecoverEmailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_setup_recover_email_v2 tree, since the lookup is keyed
    // by that layout ID.
    return (ActivitySetupRecoverEmailV2Binding)bind(component, view, R.layout.activity_setup_recover_email_v2);
  }
}
