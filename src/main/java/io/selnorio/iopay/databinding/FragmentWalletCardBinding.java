/*
 * Holds 13 views of the fragment_wallet_card layout as final fields and offers static helpers that
 * inflate that layout or bind an existing tree. Eleven of the fields are typed only as View.
 * tvWalletAddress is a TextView, and tvWalletValue is a TickerView from the robinhood ticker
 * library. The convenience overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_wallet_card and cast the
 * result.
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

public abstract class FragmentWalletCardBinding extends ViewDataBinding {
  /**
   * Because this field and most of the others are plain View, any call specific to an ImageView or
   * LinearLayout needs a cast; click listeners and visibility changes work without one.
   */
  @NonNull
  public final View ivBalanceEye;

  @NonNull
  public final View ivBitcoinAddressChange;

  @NonNull
  public final View ivWalletAlert;

  @NonNull
  public final View llActivities;

  @NonNull
  public final View llBuy;

  @NonNull
  public final View llCopy;

  @NonNull
  public final View llEarn;

  @NonNull
  public final View llLearnMore;

  @NonNull
  public final View llReceive;

  @NonNull
  public final View llSend;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final View tvWalletHide;

  /**
   * Its text is set through TickerView's own methods rather than through TextView.
   */
  @NonNull
  public final com.robinhood.ticker.TickerView tvWalletValue;

  /**
   * FragmentWalletCardBindingImpl passes bindings[1] to bindings[13] into these parameters in
   * order. For example, slot 11 becomes tvWalletAddress and slot 13 becomes tvWalletValue. A
   * reordering here has to be mirrored there.
   */
  protected FragmentWalletCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBalanceEye, View ivBitcoinAddressChange, View ivWalletAlert, View llActivities, View llBuy, View llCopy, View llEarn, View llLearnMore, View llReceive, View llSend, TextView tvWalletAddress, View tvWalletHide, com.robinhood.ticker.TickerView tvWalletValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalanceEye = ivBalanceEye;
    this.ivBitcoinAddressChange = ivBitcoinAddressChange;
    this.ivWalletAlert = ivWalletAlert;
    this.llActivities = llActivities;
    this.llBuy = llBuy;
    this.llCopy = llCopy;
    this.llEarn = llEarn;
    this.llLearnMore = llLearnMore;
    this.llReceive = llReceive;
    this.llSend = llSend;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletHide = tvWalletHide;
    this.tvWalletValue = tvWalletValue;
  }

  @NonNull
  public static FragmentWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for fragment_wallet_card being this class or a subclass
    // of it.
    return (FragmentWalletCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and does not attach, so the caller adds the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentWalletCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_card, null, false, component);
  }

  public static FragmentWalletCardBinding bind(@NonNull View view) {
    // Use this to bind an already inflated fragment_wallet_card tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletCardBinding)bind(component, view, R.layout.fragment_wallet_card);
  }
}
