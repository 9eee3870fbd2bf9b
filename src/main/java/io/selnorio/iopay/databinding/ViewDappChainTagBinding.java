/*
 * Wraps the view_dapp_chain_tag layout and exposes its LinearLayout with id container. Inflation
 * goes through ViewDataBinding.inflateInternal, keyed by R.layout.view_dapp_chain_tag. Binding an
 * existing view goes through the base bind with the same layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ViewDappChainTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ViewDappChainTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewDappChainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDappChainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDappChainTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dapp_chain_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDappChainTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDappChainTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the caller must add the returned root to a
    // view tree.
    return (ViewDappChainTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dapp_chain_tag, null, false, component);
  }

  public static ViewDappChainTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDappChainTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data binding mapper builds for the view. The
    // cast holds only if the view was inflated from view_dapp_chain_tag.
    return (ViewDappChainTagBinding)bind(component, view, R.layout.view_dapp_chain_tag);
  }
}
