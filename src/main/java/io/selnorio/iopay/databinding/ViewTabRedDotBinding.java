/*
 * Gives typed access to the title text and the red dot view of the view_tab_red_dot layout,
 * through the data binding library. The inflate overloads build the view tree from that layout and
 * bind it in one step, while bind wraps a view tree that already exists. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads that
 * take one. A subclass passes the found views to the protected constructor, which stores them in
 * the public fields.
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

public abstract class ViewTabRedDotBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vRedDot;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive as arguments in this order, title first and red dot second, and are stored by
   * name, so the order of the field declarations does not matter.
   */
  protected ViewTabRedDotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.view.View vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRedDot = vRedDot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTabRedDotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tab_red_dot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabRedDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes take effect only once the caller adds
    // the view to a parent.
    return (ViewTabRedDotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tab_red_dot, null, false, component);
  }

  public static ViewTabRedDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabRedDotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for this view tree.
    return (ViewTabRedDotBinding)bind(component, view, R.layout.view_tab_red_dot);
  }
}
