/*
 * Gives typed access to the four views of the item_news_media layout: an image and three text
 * views named author, time and desc. The static inflate overloads create R.layout.item_news_media,
 * and the bind overloads attach to an existing view. Both go through ViewDataBinding, and the
 * concrete binding is cast to this abstract type. Callers set the views' contents directly through
 * the public final fields.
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

public abstract class ItemNewsMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView author;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * Parameters arrive in slot order (ivImage, desc, time, author), the reverse of the field order,
   * so each is assigned by name. Mixing up the three TextView arguments would compile but show
   * text in the wrong place.
   */
  protected ItemNewsMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView desc, android.widget.TextView time, android.widget.TextView author) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.time = time;
    this.desc = desc;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemNewsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. If false, root only provides layout
    // parameters.
    return (ItemNewsMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the view is returned detached.
    return (ItemNewsMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_media, null, false, component);
  }

  public static ItemNewsMediaBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_news_media layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsMediaBinding)bind(component, view, R.layout.item_news_media);
  }
}
