/*
 * Exposes two child views of the wallet-connection manager layout, disconnectText and
 * recyclerView, together with static entry points that inflate or bind the activity_wc_manager
 * resource. Inflate and bind overloads without a component pass DataBindingUtil's default
 * component to deprecated twins. Those twins call inflateInternal, or the base bind, and cast the
 * result to this type. A subclass supplies both views once through the protected constructor.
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

public abstract class ActivityWcManagerBinding extends ViewDataBinding {
  /**
   * Typed as View rather than TextView, so changing its text needs a cast.
   */
  @NonNull
  public final View disconnectText;

  /**
   * Only the view is held here; its adapter and layout manager are left to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two views are stored in the order given, so a subclass must pass disconnectText first.
   */
  protected ActivityWcManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, View disconnectText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disconnectText = disconnectText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWcManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWcManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, following LayoutInflater.
    return (ActivityWcManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wc_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWcManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWcManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout_ attributes go
    // unresolved.
    return (ActivityWcManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wc_manager, null, false, component);
  }

  public static ActivityWcManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWcManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from activity_wc_manager, since the lookup uses that layout
    // id.
    return (ActivityWcManagerBinding)bind(component, view, R.layout.activity_wc_manager);
  }
}
