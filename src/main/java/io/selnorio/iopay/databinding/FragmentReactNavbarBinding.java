/*
 * Exposes the toolbar, its right-hand container and two text views from the fragment_react_navbar
 * layout, and provides static helpers that inflate or bind that layout. The convenience overloads
 * supply DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_react_navbar and cast the
 * result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;

import io.selnorio.iopay.R;

public abstract class FragmentReactNavbarBinding extends ViewDataBinding {
  /**
   * This field is the AndroidX appcompat Toolbar, not android.widget.Toolbar, which is the type
   * that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarRight;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * toolbarSubmit and toolbarTitle are both TextView and are matched by position, so a subclass
   * must pass them in this order.
   */
  protected FragmentReactNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RelativeLayout toolbarRight, TextView toolbarSubmit, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding built for fragment_react_navbar is this class or a
    // subclass of it.
    return (FragmentReactNavbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_react_navbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and does not attach, so the caller must add the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReactNavbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentReactNavbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_react_navbar, null, false, component);
  }

  public static FragmentReactNavbarBinding bind(@NonNull View view) {
    // Use this when the navbar tree is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReactNavbarBinding)bind(component, view, R.layout.fragment_react_navbar);
  }
}
