/*
 * Holds the label and value text views of the item_token_market layout and offers static factories
 * that inflate the layout or bind an existing view. All inflate forms call
 * ViewDataBinding.inflateInternal with R.layout.item_token_market, and the bind forms call
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTokenMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * label is the first and value the second view argument, so a subclass must pass them in that
   * order.
   */
  protected ItemTokenMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ItemTokenMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTokenMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through as Object. attachToRoot true adds the view to root, while
    // false only uses root for layout parameters.
    return (ItemTokenMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_token_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTokenMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTokenMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTokenMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_token_market, null, false, component);
  }

  public static ItemTokenMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTokenMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTokenMarketBinding)bind(component, view, R.layout.item_token_market);
  }
}
