/*
 * Gives typed access to the four views of the item_multi_web layout: a content image, a logo, a
 * title text and a close image. The static inflate overloads create the layout, and the bind
 * overloads attach to an existing one. Both go through ViewDataBinding for
 * R.layout.item_multi_web, and the concrete binding is cast to this abstract type. The fields are
 * final and set once by the constructor.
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

public abstract class ItemMultiWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivContent;

  /**
   * Argument order (ivContent, ivLogo, tvTitle, ivClose) follows the slot order used by the
   * subclass. Three of the four arguments are ImageView, so a reordering mistake would compile
   * without error.
   */
  protected ItemMultiWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivContent, android.widget.ImageView ivLogo, android.widget.TextView tvTitle, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.ivLogo = ivLogo;
    this.ivContent = ivContent;
  }

  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. If false, root only shapes its layout
    // parameters.
    return (ItemMultiWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return (ItemMultiWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_web, null, false, component);
  }

  public static ItemMultiWebBinding bind(@NonNull View view) {
    // The view has to be the root of an item_multi_web layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultiWebBinding)bind(component, view, R.layout.item_multi_web);
  }
}
