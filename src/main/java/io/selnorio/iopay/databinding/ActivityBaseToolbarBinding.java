/*
 * Declares the typed views of a toolbar layout (back icon, title, a submit area with an icon and a
 * text label) plus a FrameLayout named container, and static inflate and bind factories for
 * R.layout.activity_base_toolbar. The forms without a component argument pass DataBindingUtil's
 * default component to deprecated overloads that call ViewDataBinding. The subclass sets each
 * final field once through the constructor.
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

public abstract class ActivityBaseToolbarBinding extends ViewDataBinding {
  /**
   * tvToolbarSubmit and ivToolbarSubmit are separate views inside the area flToolbarSubmit refers
   * to; showing one does not hide the other.
   */
  @NonNull
  public final android.widget.TextView tvToolbarSubmit;

  @NonNull
  public final android.widget.ImageView ivToolbarSubmit;

  @NonNull
  public final android.widget.FrameLayout flToolbarSubmit;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  @NonNull
  public final android.widget.ImageView ivToolbarBack;

  /**
   * A FrameLayout exposed so callers can add child views to it.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Parameter order is container, back icon, title, submit frame, submit icon, submit text, which
   * is the reverse of the field order; the subclass passes slots 1 to 6 in this parameter order,
   * so each position must keep its type.
   */
  protected ActivityBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.ImageView ivToolbarBack, android.widget.TextView tvToolbarTitle, android.widget.FrameLayout flToolbarSubmit, android.widget.ImageView ivToolbarSubmit, android.widget.TextView tvToolbarSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToolbarSubmit = tvToolbarSubmit;
    this.ivToolbarSubmit = ivToolbarSubmit;
    this.flToolbarSubmit = flToolbarSubmit;
    this.tvToolbarTitle = tvToolbarTitle;
    this.ivToolbarBack = ivToolbarBack;
    this.container = container;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the toolbar layout is added under root.
    return (ActivityBaseToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached.
    return (ActivityBaseToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar, null, false, component);
  }

  public static ActivityBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under this layout id; the view should be this layout's
    // root.
    return (ActivityBaseToolbarBinding)bind(component, view, R.layout.activity_base_toolbar);
  }
}
