/*
 * Holds the two option views of the appearance screen and the static factories for
 * R.layout.activity_appearance. inflate builds the layout through ViewDataBinding.inflateInternal,
 * bind wraps an already inflated root, and the forms without a component argument use
 * DataBindingUtil's default component.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityAppearanceBinding extends ViewDataBinding {
  /**
   * Both fields are plain Views, so they expose only the View API without a cast.
   */
  @NonNull
  public final View darkMode;

  @NonNull
  public final View lightMode;

  /**
   * darkMode then lightMode: the subclass passes slot 1 and then slot 2 in this order.
   */
  protected ActivityAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount, View darkMode, View lightMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkMode = darkMode;
    this.lightMode = lightMode;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return (ActivityAppearanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appearance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached layout: no parent, not attached.
    return (ActivityAppearanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appearance, null, false, component);
  }

  public static ActivityAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id; view should be the layout's root.
    return (ActivityAppearanceBinding)bind(component, view, R.layout.activity_appearance);
  }
}
