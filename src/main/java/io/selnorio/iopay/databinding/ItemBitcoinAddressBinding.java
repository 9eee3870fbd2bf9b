/*
 * Exposes six views of the item_bitcoin_address layout: the copy icon, the logo, the item
 * container, and the address, balance and type name texts. The binding is built by inflation or by
 * wrapping an already inflated view. The three-argument and one-argument inflate overloads and
 * bind(View) each add DataBindingUtil.getDefaultComponent(). They then forward to the overload
 * that calls into ViewDataBinding with R.layout.item_bitcoin_address.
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

public abstract class ItemBitcoinAddressBinding extends ViewDataBinding {
  @NonNull
  public final View ivCopy;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View llItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views. ivCopy
   * and llItem are typed only as View, so callers get no subclass-specific methods on them.
   */
  protected ItemBitcoinAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivCopy, android.widget.ImageView ivLogo, View llItem, TextView tvAddress, TextView tvBalance, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvTypeName = tvTypeName;
  }

  /**
   * root may be null; with attachToRoot false, the caller attaches the returned root view.
   */
  @NonNull
  public static ItemBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBitcoinAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bitcoin_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means layout attributes on the root view are not applied as parameters.
   */
  @Deprecated
  @NonNull
  public static ItemBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBitcoinAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bitcoin_address, null, false, component);
  }

  public static ItemBitcoinAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBitcoinAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBitcoinAddressBinding)bind(component, view, R.layout.item_bitcoin_address);
  }
}
