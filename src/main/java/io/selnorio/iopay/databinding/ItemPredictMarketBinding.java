/*
 * Holds the item_predict_market layout's four text views (no, present, title and yes text) and
 * supplies the inflate and bind factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_predict_market, and all bind overloads end in
 * the base bind lookup for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPredictMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView presentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yesText;

  /**
   * The four views are stored once in final fields; the implementing subclass passes them in slot
   * 1 to 4 order.
   */
  protected ItemPredictMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noText, TextView presentText, TextView titleText, TextView yesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noText = noText;
    this.presentText = presentText;
    this.titleText = titleText;
    this.yesText = yesText;
  }

  @NonNull
  public static ItemPredictMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPredictMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPredictMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_predict_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPredictMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPredictMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPredictMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_predict_market, null, false, component);
  }

  public static ItemPredictMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPredictMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for item_predict_market.
    return (ItemPredictMarketBinding)bind(component, view, R.layout.item_predict_market);
  }
}
