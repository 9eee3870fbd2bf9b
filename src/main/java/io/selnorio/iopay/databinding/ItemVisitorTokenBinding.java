/*
 * Declares the binding for item_visitor_token, giving direct access to six child views: the logo
 * ImageView, the ivOfficial view, a DAppChainTagView named tags, and three TextViews for name,
 * price and symbol. Static factories inflate the layout or bind an inflated view, each routing
 * through ViewDataBinding with R.layout.item_visitor_token and casting to this type. The
 * default-component overloads delegate to the deprecated ones that take an explicit component.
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

public abstract class ItemVisitorTokenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View ivOfficial;

  /**
   * A custom view type from the dapp widget package; the subclass cast requires the layout's tags
   * view to be that class or a subclass of it.
   */
  @NonNull
  public final io.selnorio.iopay.dapp.widget.DAppChainTagView tags;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * The last three arguments are all TextViews, so only their position ties them to tvName,
   * tvPrice and tvSymbol.
   */
  protected ItemVisitorTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, View ivOfficial, io.selnorio.iopay.dapp.widget.DAppChainTagView tags, TextView tvName, TextView tvPrice, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivOfficial = ivOfficial;
    this.tags = tags;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static ItemVisitorTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVisitorTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the view.
    return (ItemVisitorTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_token, null, false, component);
  }

  public static ItemVisitorTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorTokenBinding)bind(component, view, R.layout.item_visitor_token);
  }
}
