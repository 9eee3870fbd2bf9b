/*
 * Binds the dialog_home_event layout and exposes five child views: a close control and a container
 * as plain View, two image views and a title text view. The constructor sets these fields once,
 * and the concrete subclass locates the views. Instances come from the inflate overloads, which
 * inflate the layout resource, or from bind, which wraps a view already inflated from it. The
 * shorter overloads pass DataBindingUtil's default component.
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

public abstract class DialogHomeEventBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivFullImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View llImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here must match the slot order the concrete subclass reads from its
   * bindings array.
   */
  protected DialogHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, ImageView ivFullImage, ImageView ivImage, View llImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFullImage = ivFullImage;
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (DialogHomeEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result stays detached.
    return (DialogHomeEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_event, null, false, component);
  }

  /**
   * Expects the root of a dialog_home_event tree; the result is cast to this type.
   */
  public static DialogHomeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeEventBinding)bind(component, view, R.layout.dialog_home_event);
  }
}
