/*
 * Holds references to the three id-bound views of the activity_securit_privacy layout and creates
 * or attaches such a binding. Callers either inflate R.layout.activity_securit_privacy through one
 * of the inflate overloads or wrap an existing tree with bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated variants that call
 * ViewDataBinding.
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

public abstract class ActivitySecuritPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final View authenticationView;

  @NonNull
  public final View changePinView;

  @NonNull
  public final View dappAuthView;

  /**
   * The three views are stored in final fields in the order the subclass supplies them.
   */
  protected ActivitySecuritPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, View authenticationView, View changePinView, View dappAuthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationView = authenticationView;
    this.changePinView = changePinView;
    this.dappAuthView = dappAuthView;
  }

  @NonNull
  public static ActivitySecuritPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when this layout id resolves to this binding type.
    return (ActivitySecuritPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_securit_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecuritPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment: the caller must place the returned root view in a
    // hierarchy.
    return (ActivitySecuritPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_securit_privacy, null, false, component);
  }

  public static ActivitySecuritPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to match an already inflated view to this binding class.
    return (ActivitySecuritPrivacyBinding)bind(component, view, R.layout.activity_securit_privacy);
  }
}
