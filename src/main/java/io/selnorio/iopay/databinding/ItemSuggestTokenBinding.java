/*
 * Exposes a check image, a logo image and a name text view of the item_suggest_token layout and
 * builds bindings for it. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, with R.layout.item_suggest_token. Overloads with no component
 * supply DataBindingUtil.getDefaultComponent() to the deprecated form that accepts one.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemSuggestTokenBinding extends ViewDataBinding {
  /**
   * Both this field and ivLogo are ImageView, so only the constructor argument order tells them
   * apart.
   */
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView nameText;

  /**
   * The order is check image, logo, name; swapping the two image arguments would compile but store
   * each view in the other field.
   */
  protected ItemSuggestTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, android.widget.ImageView ivLogo, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.ivLogo = ivLogo;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemSuggestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded, so attaching follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSuggestTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_suggest_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root for the caller to place.
    return (ItemSuggestTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_suggest_token, null, false, component);
  }

  public static ItemSuggestTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestTokenBinding)bind(component, view, R.layout.item_suggest_token);
  }
}
