/*
 * Holds the views of the view_home_notification layout: an image at ivBanner, a text at tvContent
 * and an image at ivClose. Every path ends in the base library with
 * R.layout.view_home_notification. The one-argument inflate goes through the three-argument one
 * with a null parent, and that one adds DataBindingUtil's default component. bind hands the
 * default component directly to the base bind. The component-taking inflate is public and not
 * marked deprecated.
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

public abstract class ViewHomeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected ViewHomeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner, android.widget.TextView tvContent, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvContent = tvContent;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ViewHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHomeNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  public static ViewHomeNotificationBinding bind(@NonNull View view) {
    return (ViewHomeNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_notification);
  }
}
