/*
 * Exposes the wallet-connection authorization layout as fourteen final view fields: five plain
 * View, three ImageView, one NetworkChainLogoView and five TextView. It also provides static entry
 * points that inflate or bind the activity_wc_auth resource. Overloads without a component forward
 * DataBindingUtil's default component to deprecated twins. Those twins call inflateInternal, or
 * the base bind, and cast the result. A subclass fills every field once through the protected
 * constructor.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityWcAuthBinding extends ViewDataBinding {
  /**
   * btnCancel and btnConnect are typed only as View, so click listeners attach without a cast, but
   * button-specific methods would need one.
   */
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConnect;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivNetwork;

  @NonNull
  public final android.widget.ImageView ivWallet;

  /**
   * llNetwork, llRisk and llSwitchWallet are typed as View, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View llNetwork;

  @NonNull
  public final View llRisk;

  @NonNull
  public final View llSwitchWallet;

  /**
   * Uses the app's own NetworkChainLogoView type, so the matching layout view must be that class
   * or a subclass.
   */
  @NonNull
  public final io.selnorio.iopay.network.widget.NetworkChainLogoView networkChainLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Fields are assigned in parameter order. The implementation passes slots 1 to 14 in this order,
   * so reordering parameters of one type, such as the three ImageViews or five TextViews, would
   * swap views silently.
   */
  protected ActivityWcAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnCancel, View btnConnect, android.widget.ImageView ivLogo, android.widget.ImageView ivNetwork, android.widget.ImageView ivWallet, View llNetwork, View llRisk, View llSwitchWallet, io.selnorio.iopay.network.widget.NetworkChainLogoView networkChainLogo, TextView tvAddress, TextView tvBalance, TextView tvName, TextView tvUrl, TextView tvWalletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.ivLogo = ivLogo;
    this.ivNetwork = ivNetwork;
    this.ivWallet = ivWallet;
    this.llNetwork = llNetwork;
    this.llRisk = llRisk;
    this.llSwitchWallet = llSwitchWallet;
    this.networkChainLogo = networkChainLogo;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
    this.tvWalletName = tvWalletName;
  }

  @NonNull
  public static ActivityWcAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWcAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, as with LayoutInflater.
    return (ActivityWcAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wc_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWcAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWcAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and its layout_ attributes are not
    // resolved.
    return (ActivityWcAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wc_auth, null, false, component);
  }

  public static ActivityWcAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWcAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_wc_auth, because the lookup is keyed by that layout id.
    return (ActivityWcAuthBinding)bind(component, view, R.layout.activity_wc_auth);
  }
}
