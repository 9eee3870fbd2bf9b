/*
 * Gives typed access to the logo image and name text of the item_authorized_network layout, made
 * either by inflating that layout or by wrapping a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ItemAuthorizedNetworkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in views they have already found in the inflated tree, and these are stored in
   * final fields that are never replaced.
   */
  protected ItemAuthorizedNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAuthorizedNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_authorized_network, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach, so layout attributes on the root view are not
   * turned into parameters until a container adds it.
   */
  @NonNull
  public static ItemAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorizedNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAuthorizedNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_authorized_network, null, false, component);
  }

  public static ItemAuthorizedNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorizedNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuthorizedNetworkBinding)bind(component, view, R.layout.item_authorized_network);
  }
}
