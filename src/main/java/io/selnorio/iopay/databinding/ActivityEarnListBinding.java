/*
 * Exposes the earn list layout as two typed fields, a Banner view and a RecyclerView. Its inflate
 * and bind overloads all hand R.layout.activity_earn_list to the data binding library and cast the
 * result to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityEarnListBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns both views once; the subclass passes them in this order after casting its mapped slots
   * 1 and 2.
   */
  protected ActivityEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is already added to root on return, so the
    // caller must not add it a second time.
    return (ActivityEarnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_earn_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEarnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the root is added
    // to a container.
    return (ActivityEarnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_earn_list, null, false, component);
  }

  public static ActivityEarnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEarnListBinding)bind(component, view, R.layout.activity_earn_list);
  }
}
