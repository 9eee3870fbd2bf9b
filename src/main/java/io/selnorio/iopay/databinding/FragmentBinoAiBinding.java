/*
 * Exposes three views of the fragment_bino_ai layout: a FrameLayout, a SwipeRefreshLayout and a
 * plain View. The binding is created by inflating R.layout.fragment_bino_ai through
 * inflateInternal or by wrapping an existing tree. Short overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which cast the
 * library result to this type.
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

public abstract class FragmentBinoAiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLayout;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Parameters follow slot order (keyboardView 1, refreshLayout 2, flLayout 3), not field order. A
   * caller passing views must respect this order, since two are typed only as View-compatible.
   */
  protected FragmentBinoAiBinding(Object _bindingComponent, View _root, int _localFieldCount, View keyboardView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.keyboardView = keyboardView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBinoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBinoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false still lets root set layout parameters on the new view.
    return (FragmentBinoAiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bino_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBinoAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBinoAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return (FragmentBinoAiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bino_ai, null, false, component);
  }

  public static FragmentBinoAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBinoAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated R.layout.fragment_bino_ai tree. The cast fails
    // on a binding of another class.
    return (FragmentBinoAiBinding)bind(component, view, R.layout.fragment_bino_ai);
  }
}
