/*
 * Gives typed access to the alias and balance texts and the RecyclerView of the
 * item_bitcoin_book_address layout. Instances come from inflating that layout, with or without a
 * parent, or from wrapping a view that was already inflated from it. Every path without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and reaches ViewDataBinding
 * with R.layout.item_bitcoin_book_address.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ItemBitcoinBookAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;

  @NonNull
  public final TextView balance;

  /**
   * This binding only holds the reference and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are assigned once from views the subclass located, in the order alias, balance,
   * recyclerView.
   */
  protected ItemBitcoinBookAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alias, TextView balance, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.balance = balance;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the inflated view to root right away; false leaves that to the caller.
   */
  @NonNull
  public static ItemBitcoinBookAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBitcoinBookAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBitcoinBookAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bitcoin_book_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBitcoinBookAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBitcoinBookAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBitcoinBookAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bitcoin_book_address, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_bitcoin_book_address.
   */
  public static ItemBitcoinBookAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBitcoinBookAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBitcoinBookAddressBinding)bind(component, view, R.layout.item_bitcoin_book_address);
  }
}
