/*
 * Holds the item_rank_market_token layout's CoinTagView and two text views and supplies the
 * inflate and bind factories. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_rank_market_token. Binding an existing view goes through the base bind lookup for
 * that id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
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

public abstract class ItemRankMarketTokenBinding extends ViewDataBinding {
  /**
   * Typed as the app's CoinTagView, so the layout's tagView element must inflate to that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final io.selnorio.iopay.market.widget.CoinTagView tagView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  /**
   * Takes tagView, tvChange and tvName in the same order as slots 1 to 3 in the subclass.
   */
  protected ItemRankMarketTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, io.selnorio.iopay.market.widget.CoinTagView tagView, TextView tvChange, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
    this.tvChange = tvChange;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRankMarketTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankMarketTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRankMarketTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_market_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankMarketTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankMarketTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return (ItemRankMarketTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_market_token, null, false, component);
  }

  public static ItemRankMarketTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankMarketTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankMarketTokenBinding)bind(component, view, R.layout.item_rank_market_token);
  }
}
