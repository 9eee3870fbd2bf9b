/*
 * Exposes the ProgressBar and WebView of the fragment_xapp layout as final fields, and provides
 * the static inflate and bind entry points for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or the base bind, with R.layout.fragment_xapp and cast the
 * result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class FragmentXappBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found by the subclass's mapping step; this constructor only stores
   * them, and _localFieldCount is passed straight to the base class.
   */
  protected FragmentXappBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentXappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout params.
    return (FragmentXappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xapp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root carries no
    // container layout params.
    return (FragmentXappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xapp, null, false, component);
  }

  public static FragmentXappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding that matches R.layout.fragment_xapp for
    // this view.
    return (FragmentXappBinding)bind(component, view, R.layout.fragment_xapp);
  }
}
