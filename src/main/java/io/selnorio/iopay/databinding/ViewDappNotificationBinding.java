/*
 * Exposes the three views of the view_dapp_notification layout: an image at mIvDapp, a text at
 * mTvContent and a second image at mIvClose. The one-argument inflate calls the three-argument one
 * with no parent, and that one supplies DataBindingUtil's default component. The component-taking
 * inflate is not marked @Deprecated, and there is no bind that takes a component. bind passes the
 * default component straight to the base bind.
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

public abstract class ViewDappNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mIvDapp;

  @NonNull
  public final android.widget.TextView mTvContent;

  @NonNull
  public final android.widget.ImageView mIvClose;

  protected ViewDappNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mIvDapp, android.widget.TextView mTvContent, android.widget.ImageView mIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvDapp = mIvDapp;
    this.mTvContent = mTvContent;
    this.mIvClose = mIvClose;
  }

  @NonNull
  public static ViewDappNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDappNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDappNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dapp_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDappNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the root detached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  public static ViewDappNotificationBinding bind(@NonNull View view) {
    return (ViewDappNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dapp_notification);
  }
}
