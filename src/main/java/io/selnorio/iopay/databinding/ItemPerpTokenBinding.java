/*
 * Holds the item_perp_token layout's logo image and five text views (symbol, leverage, volume,
 * price, change) and provides the factory methods for it. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.item_perp_token. Binding an existing view goes
 * through the base bind lookup for the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class ItemPerpTokenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvVolume;

  @NonNull
  public final android.widget.TextView tvLeverage;

  @NonNull
  public final android.widget.TextView tvSymbol;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Parameters arrive in layout order (ivLogo first, tvChange last), which differs from the field
   * order. The subclass must pass the views in this parameter order, or a TextView lands in the
   * wrong field.
   */
  protected ItemPerpTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvSymbol, android.widget.TextView tvLeverage, android.widget.TextView tvVolume, android.widget.TextView tvPrice, android.widget.TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvPrice = tvPrice;
    this.tvVolume = tvVolume;
    this.tvLeverage = tvLeverage;
    this.tvSymbol = tvSymbol;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ItemPerpTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerpTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPerpTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_perp_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerpTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerpTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPerpTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_perp_token, null, false, component);
  }

  public static ItemPerpTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerpTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPerpTokenBinding)bind(component, view, R.layout.item_perp_token);
  }
}
