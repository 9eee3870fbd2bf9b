/*
 * Binds the dialog_geo_loading layout and exposes four of its child views as final fields: an
 * image, a progress bar and two text views. The constructor sets these fields once, and a concrete
 * subclass locates the views for it. Callers get an instance in one of two ways: the inflate
 * overloads inflate the layout resource, and bind wraps a view that was already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component on
 * to the ones that take it.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class DialogGeoLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete subclass
   * passes 0 because the layout has no bound expressions.
   */
  protected DialogGeoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ProgressBar loadingProgress, TextView toolbarTitle, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.loadingProgress = loadingProgress;
    this.toolbarTitle = toolbarTitle;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogGeoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGeoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGeoLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_geo_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGeoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return (DialogGeoLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_geo_loading, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_geo_loading; the returned binding is
   * cast to this type.
   */
  public static DialogGeoLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGeoLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGeoLoadingBinding)bind(component, view, R.layout.dialog_geo_loading);
  }
}
