/*
 * Gives typed access to the view_pop_sbt layout and its TextView infoText. The inflate overloads
 * lead into ViewDataBinding.inflateInternal and the bind overloads into the base bind, both keyed
 * by R.layout.view_pop_sbt. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ViewPopSbtBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  /**
   * The concrete subclass calls this with the TextView it found under the infoText id, and the
   * field cannot be reassigned later.
   */
  protected ViewPopSbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }

  @NonNull
  public static ViewPopSbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater's contract, attachToRoot has no effect when root is null. A non-null
    // root also supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopSbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPopSbtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pop_sbt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopSbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopSbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewPopSbtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pop_sbt, null, false, component);
  }

  public static ViewPopSbtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopSbtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPopSbtBinding)bind(component, view, R.layout.view_pop_sbt);
  }
}
