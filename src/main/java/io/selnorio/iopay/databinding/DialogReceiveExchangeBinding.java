/*
 * Holds nine final view handles for the dialog_receive_exchange layout, eight typed as plain View
 * and one as TextView, plus the static factories that create the binding. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.dialog_receive_exchange, and the bind
 * overloads reach ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fixes the fields at construction, locating
 * each view by its id.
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

public abstract class DialogReceiveExchangeBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final TextView i;

  /**
   * With eight View parameters in a row, order is the only thing tying each argument to its field.
   * The subclass passes bindings[1] through bindings[9] in that order.
   */
  protected DialogReceiveExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, View c, View d, View e, View f, View g, View h, TextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @NonNull
  public static DialogReceiveExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root only supplies layout
    // params.
    return (DialogReceiveExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogReceiveExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_exchange, null, false, component);
  }

  public static DialogReceiveExchangeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_receive_exchange.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveExchangeBinding)bind(component, view, R.layout.dialog_receive_exchange);
  }
}
