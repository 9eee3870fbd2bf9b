/*
 * Typed binding for the activity_example layout, exposing its TextView with id button. inflate
 * builds the view tree and the binding together, while bind attaches to a view already inflated
 * from that layout. Both use the default binding component unless one is passed, and the object
 * returned is the ActivityExampleBindingImpl chosen by DataBinderMapperImpl.
 */
package io.selnorio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.base.R;

public abstract class ActivityExampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  protected ActivityExampleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example, null, false, component);
  }

  /**
   * The view must be the root of an activity_example tree, carrying that layout's tag; otherwise
   * the mapper throws.
   */
  public static ActivityExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExampleBinding)bind(component, view, R.layout.activity_example);
  }
}
