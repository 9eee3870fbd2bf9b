/*
 * Exposes the action button, name text, value text and logo image of the item_approve_token
 * layout, and provides static inflate and bind entry points for it. The subclass maps the four
 * views and passes them to the protected constructor in slot order. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_approve_token, and each bind overload ends in
 * the base bind with that id.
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

public abstract class ItemApproveTokenBinding extends ViewDataBinding {
  /**
   * Declared first but passed last to the constructor, matching its slot 4 in the subclass's
   * mapping.
   */
  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Kept as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View btnAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order (btnAction, tvName, tvValue, ivLogo) follows slots 1 to 4. Since tvName
   * and tvValue are both TextViews, swapping them would compile but put each text in the other
   * view.
   */
  protected ItemApproveTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnAction, TextView tvName, TextView tvValue, android.widget.ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.btnAction = btnAction;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemApproveTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the item.
    return (ItemApproveTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_approve_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApproveTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return (ItemApproveTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_approve_token, null, false, component);
  }

  public static ItemApproveTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the layout id to build the right binding for this view.
    return (ItemApproveTokenBinding)bind(component, view, R.layout.item_approve_token);
  }
}
