/*
 * Gives typed access to the view_token_sort layout through the data binding library: the two
 * change icons, the name text and the rootLayout view become public fields, set once by the
 * protected constructor. The inflate overloads without a component argument forward
 * DataBindingUtil's default component to the ones that take it, which inflate the layout and bind
 * it in one step. bind instead wraps a view tree that was already inflated from this layout.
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

public abstract class ViewTokenSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeDownIcon;

  @NonNull
  public final ImageView changeUpIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View rootLayout;

  /**
   * Callers must pass the views in the declared order: down icon, up icon, name text, then
   * rootLayout; a swap of the two ImageViews would still compile.
   */
  protected ViewTokenSortBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView changeDownIcon, ImageView changeUpIcon, TextView nameText, View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDownIcon = changeDownIcon;
    this.changeUpIcon = changeUpIcon;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewTokenSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTokenSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (ViewTokenSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_token_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTokenSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTokenSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes are ignored until
    // the caller adds the view somewhere.
    return (ViewTokenSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_token_sort, null, false, component);
  }

  public static ViewTokenSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTokenSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTokenSortBinding)bind(component, view, R.layout.view_token_sort);
  }
}
