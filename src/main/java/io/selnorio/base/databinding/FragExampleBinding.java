/*
 * Typed binding for the frag_example layout, which exposes no views or variables. inflate creates
 * the views and the binding together, and bind wraps a view already inflated from that layout.
 * Both use the default binding component unless one is given, and DataBinderMapperImpl returns a
 * FragExampleBindingImpl.
 */
package io.selnorio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.base.R;

public abstract class FragExampleBinding extends ViewDataBinding {
  protected FragExampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_example, root, attachToRoot, component);
  }

  @NonNull
  public static FragExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_example, null, false, component);
  }

  /**
   * The view must be a frag_example root carrying that layout's tag, or the mapper throws.
   */
  public static FragExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragExampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragExampleBinding)bind(component, view, R.layout.frag_example);
  }
}
