/*
 * Binds the manage-wallet layout (R.layout.activity_manage_wallet) and exposes a search EditText,
 * a delete view and a RecyclerView as typed final fields. Callers obtain an instance by inflating
 * the layout through an inflate overload or by wrapping an existing root with bind. Each overload
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * twin, which uses the ViewDataBinding static helpers and casts the result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

/**
 * Abstract, so every instance comes from the library's lookup for activity_manage_wallet.
 */
public abstract class ActivityManageWalletBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Typed only as View, so click and visibility calls work on it but ImageView-specific calls need
   * a cast.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final RecyclerView list;

  /**
   * Stores the three references once; the base class keeps the root and tracks the given number of
   * observable local fields.
   */
  protected ActivityManageWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, View ivDelete, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.list = list;
  }

  @NonNull
  public static ActivityManageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the layout to root; the cast holds because this layout id maps to
    // this binding class.
    return (ActivityManageWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root view somewhere.
    return (ActivityManageWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_wallet, null, false, component);
  }

  public static ActivityManageWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated root of activity_manage_wallet.
    return (ActivityManageWalletBinding)bind(component, view, R.layout.activity_manage_wallet);
  }
}
