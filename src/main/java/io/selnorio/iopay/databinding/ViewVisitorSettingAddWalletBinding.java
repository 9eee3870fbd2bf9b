/*
 * Gives typed access to the three add-wallet entries of view_visitor_setting_add_wallet (create,
 * import and btnAAWallet) through the data binding library, as plain View fields. The inflate
 * overloads inflate the layout and bind it in one step, while bind wraps a view tree already built
 * from it. Each overload that lacks a component argument forwards DataBindingUtil's default
 * component to the deprecated one that takes it. The protected constructor receives the views and
 * stores each in its field by name.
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

public abstract class ViewVisitorSettingAddWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnAAWallet;

  @NonNull
  public final android.view.View btnImportWallet;

  @NonNull
  public final android.view.View btnCreateWallet;

  /**
   * Parameters come in create, import, AA order, the reverse of the field declarations; each is
   * assigned by name, so the mismatch has no effect.
   */
  protected ViewVisitorSettingAddWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnCreateWallet, android.view.View btnImportWallet, android.view.View btnAAWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAAWallet = btnAAWallet;
    this.btnImportWallet = btnImportWallet;
    this.btnCreateWallet = btnCreateWallet;
  }

  @NonNull
  public static ViewVisitorSettingAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false root only lends layout params, and the caller attaches the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitorSettingAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVisitorSettingAddWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_visitor_setting_add_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitorSettingAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitorSettingAddWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are ignored until the view is added to one.
    return (ViewVisitorSettingAddWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_visitor_setting_add_wallet, null, false, component);
  }

  public static ViewVisitorSettingAddWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVisitorSettingAddWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library creates for this view.
    return (ViewVisitorSettingAddWalletBinding)bind(component, view, R.layout.view_visitor_setting_add_wallet);
  }
}
