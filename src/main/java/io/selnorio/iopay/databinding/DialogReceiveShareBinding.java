/*
 * Holds five final view handles for the dialog_receive_share layout and the static factories that
 * build the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_receive_share, and each bind overload ends in ViewDataBinding.bind. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills every field
 * once through the protected constructor.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogReceiveShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  /**
   * Parameters are positional. The subclass passes bindings[1] to bindings[5] in declaration
   * order, so any reordering here must be mirrored there.
   */
  protected DialogReceiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, View b, View c, View d, TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static DialogReceiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root only lends its layout
    // params.
    return (DialogReceiveShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogReceiveShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_share, null, false, component);
  }

  public static DialogReceiveShareBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_receive_share.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReceiveShareBinding)bind(component, view, R.layout.dialog_receive_share);
  }
}
