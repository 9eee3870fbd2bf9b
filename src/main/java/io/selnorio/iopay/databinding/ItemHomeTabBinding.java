/*
 * Exposes the hot marker, the inner root layout, the tab label and the indicator of the
 * item_home_tab layout as fields. ivHot, rootLayout and vIndicator are typed as plain View, so
 * callers cast them if they need anything narrower. The static inflate and bind overloads build or
 * attach an instance. The non-deprecated ones supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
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

public abstract class ItemHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final View ivHot;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View vIndicator;

  /**
   * The parameter order is ivHot, rootLayout, tvTab, vIndicator. A subclass must pass the views in
   * exactly that order.
   */
  protected ItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivHot, View rootLayout, TextView tvTab, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.rootLayout = rootLayout;
    this.tvTab = tvTab;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root while still letting root supply its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_tab and casts the binding to this type. The layout and the type must
    // correspond.
    return (ItemHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached, with no parent layout params applied.
    return (ItemHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_tab, null, false, component);
  }

  public static ItemHomeTabBinding bind(@NonNull View view) {
    // Attaches to an existing item_home_tab view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's binding is an ItemHomeTabBinding.
    return (ItemHomeTabBinding)bind(component, view, R.layout.item_home_tab);
  }
}
