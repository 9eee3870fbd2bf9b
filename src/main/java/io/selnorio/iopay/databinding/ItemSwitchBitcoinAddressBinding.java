/*
 * Holds final references to the six views of the item_switch_bitcoin_address layout. It provides
 * static factory methods that inflate that layout or attach a binding to an already inflated view.
 * The inflate variants converge on ViewDataBinding.inflateInternal with
 * R.layout.item_switch_bitcoin_address and the bind variants on ViewDataBinding.bind. The forms
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSwitchBitcoinAddressBinding extends ViewDataBinding {
  /**
   * ivCopy and llItem are typed as plain View, so only View methods, such as setting a click
   * listener, are available without a cast.
   */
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
   * The arguments arrive in the same order as slots 1 to 6 cast by the subclass; changing one side
   * alone would put the wrong view into a field.
   */
  protected ItemSwitchBitcoinAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivCopy, android.widget.ImageView ivLogo, View llItem, TextView tvAddress, TextView tvBalance, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemSwitchBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or is returned detached; the component
    // is passed through to inflateInternal.
    return (ItemSwitchBitcoinAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_bitcoin_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchBitcoinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSwitchBitcoinAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_switch_bitcoin_address, null, false, component);
  }

  public static ItemSwitchBitcoinAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchBitcoinAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchBitcoinAddressBinding)bind(component, view, R.layout.item_switch_bitcoin_address);
  }
}
