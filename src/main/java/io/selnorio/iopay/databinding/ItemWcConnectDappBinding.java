/*
 * Exposes six views of the item_wc_connect_dapp layout as public final fields: two images (ivLogo
 * and ivWalletLogo) and four text views (tvName, tvUrl, tvWalletName and tvDisconnect). Callers
 * get an instance in one of two ways. The inflate overloads inflate the layout, and bind(view)
 * wraps a tree that is already inflated. Both routes hand off to ViewDataBinding, which creates
 * the concrete subclass and so runs the protected constructor below.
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

public abstract class ItemWcConnectDappBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDisconnect;

  @NonNull
  public final android.widget.TextView tvWalletName;

  @NonNull
  public final android.widget.ImageView ivWalletLogo;

  @NonNull
  public final android.widget.TextView tvUrl;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Parameter order ivLogo, tvName, tvUrl, ivWalletLogo, tvWalletName, tvDisconnect must match the
   * slot order the subclass passes in. Each assignment below only stores a reference, so their
   * order does not matter.
   */
  protected ItemWcConnectDappBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvName, android.widget.TextView tvUrl, android.widget.ImageView ivWalletLogo, android.widget.TextView tvWalletName, android.widget.TextView tvDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisconnect = tvDisconnect;
    this.tvWalletName = tvWalletName;
    this.ivWalletLogo = ivWalletLogo;
    this.tvUrl = tvUrl;
    this.tvName = tvName;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here; attachToRoot decides whether the inflated root
    // is added to root.
    return (ItemWcConnectDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wc_connect_dapp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWcConnectDappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the root is returned detached and its layout_
    // attributes are not applied against a parent.
    return (ItemWcConnectDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wc_connect_dapp, null, false, component);
  }

  public static ItemWcConnectDappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWcConnectDappBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is the root of an item_wc_connect_dapp tree.
    return (ItemWcConnectDappBinding)bind(component, view, R.layout.item_wc_connect_dapp);
  }
}
