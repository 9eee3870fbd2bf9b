/*
 * Exposes the container, logo and title views of the item_dapp_theme layout, plus static ways to
 * inflate or bind it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_dapp_theme, and every bind overload reaches ViewDataBinding.bind with the same id.
 * The results are cast to this type, and overloads lacking a component pass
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

public abstract class ItemDappThemeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass casts mapped slots 1 to 3 to match this parameter order.
   */
  protected ItemDappThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, android.widget.ImageView ivLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDappThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDappThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDappThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDappThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDappThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dapp_theme, null, false, component);
  }

  public static ItemDappThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDappThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDappThemeBinding)bind(component, view, R.layout.item_dapp_theme);
  }
}
