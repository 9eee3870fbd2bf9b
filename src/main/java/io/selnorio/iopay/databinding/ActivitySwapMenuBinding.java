/*
 * Holds typed references to the views of the activity_swap_menu layout, including the nested
 * binding of an included layout. It also offers the same static inflate and bind factories as the
 * other bindings in this package. Callers either inflate the layout, optionally into a parent, or
 * bind a view already inflated from it; each path ends in ViewDataBinding with
 * R.layout.activity_swap_menu. A concrete subclass fills every field once through the protected
 * constructor, and all fields are final afterwards.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import io.selnorio.iopay.databinding.ViewVisitorSettingAddWalletBinding;

import io.selnorio.iopay.R;

public abstract class ActivitySwapMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewVisitorSettingAddWalletBinding addWalletBinding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final ImageView ivUpdateTag;

  @NonNull
  public final RoundedImageView ivWalletIcon;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAddWallet;

  @NonNull
  public final LinearLayout llAddressBook;

  /**
   * Sits between llAddressBook and llBackUp in the constructor's parameter list, so
   * implementations must pass it in that position.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llBackUp;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llGeneral;

  @NonNull
  public final LinearLayout llManageWallet;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUserFeedBack;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewNoticeRed;

  /**
   * Parameter order is a contract with the implementing class. Fourteen of the parameters are
   * LinearLayout, so passing two of them in swapped order compiles and runs but binds each field
   * to the other's view.
   */
  protected ActivitySwapMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewVisitorSettingAddWalletBinding addWalletBinding, ImageView ivBack, AppCompatImageView ivEdit, AppCompatImageView ivNotice, AppCompatImageView ivScan, ImageView ivUpdateTag, RoundedImageView ivWalletIcon, LinearLayout llAbout, LinearLayout llAddWallet, LinearLayout llAddressBook, LinearLayout contentLayout, LinearLayout llBackUp, LinearLayout llBasic, LinearLayout llGeneral, LinearLayout llManageWallet, LinearLayout llNetwork, LinearLayout llPrivate, LinearLayout llReceive, LinearLayout llShare, LinearLayout llUserFeedBack, LinearLayout llWallet, TextView tvVersion, TextView tvWalletName, View viewNoticeRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWalletBinding = addWalletBinding;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivNotice = ivNotice;
    this.ivScan = ivScan;
    this.ivUpdateTag = ivUpdateTag;
    this.ivWalletIcon = ivWalletIcon;
    this.llAbout = llAbout;
    this.llAddWallet = llAddWallet;
    this.llAddressBook = llAddressBook;
    this.contentLayout = contentLayout;
    this.llBackUp = llBackUp;
    this.llBasic = llBasic;
    this.llGeneral = llGeneral;
    this.llManageWallet = llManageWallet;
    this.llNetwork = llNetwork;
    this.llPrivate = llPrivate;
    this.llReceive = llReceive;
    this.llShare = llShare;
    this.llUserFeedBack = llUserFeedBack;
    this.llWallet = llWallet;
    this.tvVersion = tvVersion;
    this.tvWalletName = tvWalletName;
    this.viewNoticeRed = viewNoticeRed;
  }

  @NonNull
  public static ActivitySwapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root immediately; with false, root only
    // supplies layout parameters.
    return (ActivitySwapMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_swap_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwapMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent, so the root view gets no layout parameters from a container.
    return (ActivitySwapMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_swap_menu, null, false, component);
  }

  public static ActivitySwapMenuBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwapMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySwapMenuBinding)bind(component, view, R.layout.activity_swap_menu);
  }
}
