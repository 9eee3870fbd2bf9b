/*
 * Holds typed references to the eleven views with ids in the fragment_bitcoin_gas layout, plus
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_bitcoin_gas. That call yields an instance whose constructor fills these final
 * fields once.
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

/**
 * Abstract, so instances come only from a subclass constructor that passes every view in, as
 * FragmentBitcoinGasBindingImpl does.
 */
public abstract class FragmentBitcoinGasBinding extends ViewDataBinding {
  /**
   * The fields are marked non-null, but the constructor stores whatever it receives. The Impl
   * subclass passes the views found for the matching ids, in the order a, c, d, e, f, h, i, j, k,
   * l, m.
   */
  @NonNull
  public final ImageView a;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields; the Impl
   * subclass passes 0.
   */
  protected FragmentBitcoinGasBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, View c, View d, View e, View f, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, root becomes the parent
   * of the inflated view.
   */
  @NonNull
  public static FragmentBitcoinGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBitcoinGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBitcoinGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bitcoin_gas, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any container.
   */
  @NonNull
  public static FragmentBitcoinGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBitcoinGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBitcoinGasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bitcoin_gas, null, false, component);
  }

  /**
   * The layout id is fixed, so the view must have been inflated from fragment_bitcoin_gas.
   */
  public static FragmentBitcoinGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBitcoinGasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBitcoinGasBinding)bind(component, view, R.layout.fragment_bitcoin_gas);
  }
}
