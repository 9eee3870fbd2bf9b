/*
 * Exposes a logo image and three text views of the item_search_predict layout and builds bindings
 * for it. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, with R.layout.item_search_predict. Forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that accepts one.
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

public abstract class ItemSearchPredictBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Views arrive in field order (logo, present, title, yes), and a subclass must keep that order.
   */
  protected ItemSearchPredictBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, TextView tvPresent, TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvPresent = tvPresent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static ItemSearchPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchPredictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_predict, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and must be added by the caller.
    return (ItemSearchPredictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_predict, null, false, component);
  }

  public static ItemSearchPredictBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; it wraps that view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPredictBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchPredictBinding)bind(component, view, R.layout.item_search_predict);
  }
}
