/*
 * Gives typed access to four views of the dialog_invited_share layout, two ImageViews, a
 * LinearLayout and a TextView, held in final public fields. Static factories inflate the layout or
 * bind an existing view by delegating to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_invited_share, then cast the result to this class. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent(). The fields are filled only through the
 * protected constructor, which DialogInvitedShareBindingImpl calls with views taken from the
 * bindings array in parameter order.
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

public abstract class DialogInvitedShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llPoster;

  @NonNull
  public final android.widget.TextView tvCode;

  /**
   * Parameters are in alphabetical order of their ids, which matches the slot order 1 to 4 used by
   * DialogInvitedShareBindingImpl.
   */
  protected DialogInvitedShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDownload, android.widget.ImageView ivShare, android.widget.LinearLayout llPoster, android.widget.TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.llPoster = llPoster;
    this.tvCode = tvCode;
  }

  @NonNull
  public static DialogInvitedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvitedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInvitedShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invited_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvitedShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvitedShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogInvitedShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invited_share, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_invited_share rather than inflating a new one.
   */
  public static DialogInvitedShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitedShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvitedShareBinding)bind(component, view, R.layout.dialog_invited_share);
  }
}
