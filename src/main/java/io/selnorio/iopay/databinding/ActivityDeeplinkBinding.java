/*
 * Holds eight views of activity_deeplink as final fields and offers static factories that inflate
 * that layout or bind a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in the base bind, both with
 * R.layout.activity_deeplink, and the result is cast to this class.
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

public abstract class ActivityDeeplinkBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final android.widget.ImageView k;

  /**
   * The field types are set here: four plain Views, three TextViews and one ImageView, assigned in
   * parameter order, which the subclass fills from slots 1 to 8 of its id map.
   */
  protected ActivityDeeplinkBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, View c, View e, TextView g, TextView h, TextView i, android.widget.ImageView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
    this.k = k;
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeeplinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeplink, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached.
    return (ActivityDeeplinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deeplink, null, false, component);
  }

  public static ActivityDeeplinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeeplinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the supplied component rather than the default.
    return (ActivityDeeplinkBinding)bind(component, view, R.layout.activity_deeplink);
  }
}
