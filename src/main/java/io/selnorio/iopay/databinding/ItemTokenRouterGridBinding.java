/*
 * Declares the binding for item_token_router_grid, with the same four child names as
 * ItemTokenRouterBinding except that the logo is typed as an ImageView. The static inflate and
 * bind overloads all resolve to R.layout.item_token_router_grid through ViewDataBinding, and the
 * result is cast to this type. Callers thereby get typed access to the views without lookups by
 * id.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ItemTokenRouterGridBinding extends ViewDataBinding {
  @NonNull
  public final View ivArrow;

  /**
   * Typed as ImageView, unlike the plain View in ItemTokenRouterBinding, so callers can set
   * drawables directly; the subclass cast fails if the layout's ivLogo is not an ImageView.
   */
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  protected ItemTokenRouterGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivArrow, android.widget.ImageView ivLogo, TextView name, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemTokenRouterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTokenRouterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTokenRouterGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_token_router_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTokenRouterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTokenRouterGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTokenRouterGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_token_router_grid, null, false, component);
  }

  public static ItemTokenRouterGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTokenRouterGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTokenRouterGridBinding)bind(component, view, R.layout.item_token_router_grid);
  }
}
