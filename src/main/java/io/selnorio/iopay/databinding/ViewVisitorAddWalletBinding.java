/*
 * Gives typed access to the single add-wallet TextView of view_visitor_add_wallet through the data
 * binding library. The inflate overloads build that layout and bind it, while bind wraps a view
 * tree already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated sibling that takes one, so both paths end
 * in inflateInternal or the library's bind with this layout id. The protected constructor stores
 * the found TextView in the public field.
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

public abstract class ViewVisitorAddWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddWallet;

  protected ViewVisitorAddWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAddWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWallet = btnAddWallet;
  }

  @NonNull
  public static ViewVisitorAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitorAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVisitorAddWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_visitor_add_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitorAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitorAddWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout root apply only after the caller
    // adds the view.
    return (ViewVisitorAddWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_visitor_add_wallet, null, false, component);
  }

  public static ViewVisitorAddWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVisitorAddWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view.
    return (ViewVisitorAddWalletBinding)bind(component, view, R.layout.view_visitor_add_wallet);
  }
}
