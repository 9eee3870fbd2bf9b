/*
 * Gives typed access to the eight id-bearing views of the activity_user_feed_back layout, plus
 * static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_feed_back, and bind attaches to a
 * view tree that is already inflated. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() and, where no parent is given, a null root with
 * attachToRoot false. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one once in a final field.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityUserFeedBackBinding extends ViewDataBinding {
  /**
   * confirmText, discordImage and telegramImage are typed only as View, so widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View confirmText;

  @NonNull
  public final View discordImage;

  @NonNull
  public final TextView emailEdit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView imageSizeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View telegramImage;

  @NonNull
  public final TextView textSizeText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive in the
   * order the subclass casts them from its bindings array, and each goes into the field of the
   * same name.
   */
  protected ActivityUserFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmText, View discordImage, TextView emailEdit, EditText etContent, TextView imageSizeText, RecyclerView recyclerView, View telegramImage, TextView textSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.discordImage = discordImage;
    this.emailEdit = emailEdit;
    this.etContent = etContent;
    this.imageSizeText = imageSizeText;
    this.recyclerView = recyclerView;
    this.telegramImage = telegramImage;
    this.textSizeText = textSizeText;
  }

  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    // When attachToRoot is true the new views are added to root.
    return (ActivityUserFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent no container layout params are applied, and the returned root is
    // detached.
    return (ActivityUserFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_feed_back, null, false, component);
  }

  public static ActivityUserFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from this layout, for example by
    // setContentView, creating it if none exists yet.
    return (ActivityUserFeedBackBinding)bind(component, view, R.layout.activity_user_feed_back);
  }
}
