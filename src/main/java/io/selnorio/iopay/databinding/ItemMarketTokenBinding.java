/*
 * Exposes the five views of the item_market_token layout, one logo image and four text views, as
 * final public fields. Every inflate and bind overload ends in ViewDataBinding, which creates or
 * looks up the concrete binding for R.layout.item_market_token, and this class casts it back. The
 * layout defines no binding expressions, so callers fill tvSymbol, tvMarket, tvPrice, tvChange and
 * ivLogo themselves.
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

public abstract class ItemMarketTokenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvSymbol;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Parameters come in slot order (ivLogo, tvSymbol, tvMarket, tvPrice, tvChange), which differs
   * from the field order, so each one is assigned by name. Swapping two TextView arguments would
   * still compile but would bind the wrong view.
   */
  protected ItemMarketTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvSymbol, android.widget.TextView tvMarket, android.widget.TextView tvPrice, android.widget.TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvPrice = tvPrice;
    this.tvMarket = tvMarket;
    this.tvSymbol = tvSymbol;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ItemMarketTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If false, root only lends its layout
    // parameters.
    return (ItemMarketTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the returned view has no parent layout parameters
    // applied.
    return (ItemMarketTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_token, null, false, component);
  }

  public static ItemMarketTokenBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated item_market_token layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketTokenBinding)bind(component, view, R.layout.item_market_token);
  }
}
