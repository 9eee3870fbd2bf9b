/*
 * Gives typed access to the seven views of the item_swap_token layout and creates or looks up the
 * binding for that layout. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_swap_token, and the bind overloads resolve an existing view. The variants without
 * a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSwapTokenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNetwork;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View ivOfficial;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameter order differs from field order: ivOfficial comes first, and ivLogo and ivNetwork
   * come last. This matches slots 1 to 7 as the subclass casts them, so each argument is stored by
   * name, not by position.
   */
  protected ItemSwapTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivOfficial, TextView tvAddress, TextView tvAmount, TextView tvSymbol, TextView tvValue, android.widget.ImageView ivLogo, android.widget.ImageView ivNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetwork = ivNetwork;
    this.ivLogo = ivLogo;
    this.ivOfficial = ivOfficial;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvSymbol = tvSymbol;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSwapTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwapTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSwapTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwapTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwapTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so no layout parameters come from a container.
    return (ItemSwapTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swap_token, null, false, component);
  }

  public static ItemSwapTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwapTokenBinding)bind(component, view, R.layout.item_swap_token);
  }
}
