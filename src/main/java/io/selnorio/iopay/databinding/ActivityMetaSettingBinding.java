/*
 * Binds the meta-setting layout (R.layout.activity_meta_setting), which exposes no view fields, so
 * the binding gives access only to its root through the base class. Instances come from the
 * inflate overloads or from bind. Each overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated twin that calls ViewDataBinding and casts
 * the result to this type.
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

/**
 * Abstract, so every instance comes from the library's lookup for activity_meta_setting.
 */
public abstract class ActivityMetaSettingBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observable local field count are passed on, because the
   * layout maps no views by id.
   */
  protected ActivityMetaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMetaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMetaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the layout to root; the cast relies on this layout id mapping to
    // this binding class.
    return (ActivityMetaSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_meta_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMetaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root to a hierarchy.
    return (ActivityMetaSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_meta_setting, null, false, component);
  }

  public static ActivityMetaSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetaSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing root of activity_meta_setting.
    return (ActivityMetaSettingBinding)bind(component, view, R.layout.activity_meta_setting);
  }
}
