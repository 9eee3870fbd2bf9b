/*
 * Exposes the chain ImageView and the RecyclerView of the item_image_tag layout as typed fields.
 * The static inflate and bind factories give an instance for a new inflation or for an existing
 * view. The non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass it on to ViewDataBinding and cast the result to this type.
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

public abstract class ItemImageTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are final and set only here. Subclasses must pass ivChain before recyclerView.
   */
  protected ItemImageTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivChain, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChain = ivChain;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root. root still provides its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_image_tag. The cast is valid only because that layout is tied to this binding
    // type.
    return (ItemImageTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the view is returned detached, with no parent layout params.
    return (ItemImageTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_tag, null, false, component);
  }

  public static ItemImageTagBinding bind(@NonNull View view) {
    // Attaches to an existing item_image_tag view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is an ItemImageTagBinding.
    return (ItemImageTagBinding)bind(component, view, R.layout.item_image_tag);
  }
}
