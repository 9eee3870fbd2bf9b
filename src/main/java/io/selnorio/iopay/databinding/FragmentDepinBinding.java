/*
 * Holds typed references to the five views with ids in fragment_depin: a FrameLayout, an
 * ImageView, a SwipeRefreshLayout and two plain Views. Static inflate and bind methods create a
 * binding for that layout. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones. The constructor takes flLayout last, although the field is declared first; the
 * parameter order follows the Impl's binding slots, not the field order.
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
 * Abstract; FragmentDepinBindingImpl passes the views in through the protected constructor.
 */
public abstract class FragmentDepinBinding extends ViewDataBinding {
  /**
   * Last constructor argument, from binding slot 5, despite being the first field.
   */
  @NonNull
  public final android.widget.FrameLayout flLayout;

  @NonNull
  public final View ivBack;

  /**
   * Typed as ImageView so callers can set its image without casting.
   */
  @NonNull
  public final android.widget.ImageView ivDepinError;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Argument order is ivBack, ivDepinError, keyboardView, refreshLayout, flLayout, matching slots
   * 1 to 5. Keep it in step with the casts in FragmentDepinBindingImpl.
   */
  protected FragmentDepinBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, android.widget.ImageView ivDepinError, View keyboardView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.ivDepinError = ivDepinError;
    this.keyboardView = keyboardView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentDepinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDepinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depin, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static FragmentDepinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentDepinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_depin, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_depin, since that layout id is fixed.
   */
  public static FragmentDepinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepinBinding)bind(component, view, R.layout.fragment_depin);
  }
}
