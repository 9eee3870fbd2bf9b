/*
 * Exposes the add frame, the delete control and the image view of the item_add_image layout, and
 * provides static inflate and bind entry points for it. The subclass's mapping finds the three
 * views and hands them to the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_add_image, and each bind overload ends in the
 * base bind with that id.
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

public abstract class ItemAddImageBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final View flAdd;

  @NonNull
  public final View ivDelete;

  /**
   * The only child typed as ImageView, so image setters can be called on it directly.
   */
  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * The order of the parameters must match the order in which the subclass passes bindings[1] to
   * bindings[3].
   */
  protected ItemAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount, View flAdd, View ivDelete, android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the item's top view.
    return (ItemAddImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated item is detached.
    return (ItemAddImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_image, null, false, component);
  }

  public static ItemAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the binding for this view's tags.
    return (ItemAddImageBinding)bind(component, view, R.layout.item_add_image);
  }
}
