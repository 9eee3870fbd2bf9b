/*
 * Holds typed references to the seven child views of the item_earn_list layout, one ImageView and
 * six TextViews, plus static ways to inflate or bind it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_earn_list, and the bind overloads call
 * ViewDataBinding.bind with it. Results are cast to this type, and overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The protected constructor stores the views a subclass
 * passes into public final fields.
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

public abstract class ItemEarnListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final TextView tvApy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStakeBottom;

  @NonNull
  public final TextView tvStakeTop;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvToken;

  /**
   * ivLogo comes last here, though it is declared first, and the subclass passes slot 7 in that
   * position. The six TextViews must keep this order, since swapping two of them would still
   * compile.
   */
  protected ItemEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvApy, TextView tvName, TextView tvStakeBottom, TextView tvStakeTop, TextView tvTerm, TextView tvToken, android.widget.ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvApy = tvApy;
    this.tvName = tvName;
    this.tvStakeBottom = tvStakeBottom;
    this.tvStakeTop = tvStakeTop;
    this.tvTerm = tvTerm;
    this.tvToken = tvToken;
  }

  @NonNull
  public static ItemEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEarnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_earn_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEarnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root.
    return (ItemEarnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_earn_list, null, false, component);
  }

  public static ItemEarnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarnListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEarnListBinding)bind(component, view, R.layout.item_earn_list);
  }
}
