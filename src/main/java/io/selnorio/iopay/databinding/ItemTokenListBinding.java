/*
 * Gives typed access to twelve views of the item_token_list layout, including a SwipeLayout from
 * the com.daimajia.swipe library. It creates the binding by inflation or from an existing view.
 * The inflation overloads all call ViewDataBinding.inflateInternal with R.layout.item_token_list,
 * and the bind overloads call ViewDataBinding.bind. Every overload lacking a component argument
 * supplies DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTokenListBinding extends ViewDataBinding {
  @NonNull
  public final View btnAction;

  @NonNull
  public final View itemContent;

  @NonNull
  public final View ivDepin;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View ivOfficial;

  /**
   * ivLogo uses the fully qualified ImageView and ivSelect the imported one; both are the same
   * android.widget.ImageView type.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as SwipeLayout rather than View, so swipe-specific methods are callable without a cast;
   * the subclass casts slot 7 to this type.
   */
  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Twelve view parameters in alphabetical id order, matching slots 1 to 12 cast by the subclass,
   * with tvSymbol as slot 12.
   */
  protected ItemTokenListBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnAction, View itemContent, View ivDepin, android.widget.ImageView ivLogo, View ivOfficial, ImageView ivSelect, com.daimajia.swipe.SwipeLayout swipeLayout, TextView tvAddress, TextView tvBalance, TextView tvLogo, TextView tvName, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.itemContent = itemContent;
    this.ivDepin = ivDepin;
    this.ivLogo = ivLogo;
    this.ivOfficial = ivOfficial;
    this.ivSelect = ivSelect;
    this.swipeLayout = swipeLayout;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTokenListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_token_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTokenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return (ItemTokenListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_token_list, null, false, component);
  }

  public static ItemTokenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTokenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper choosing this layout's binding class for the given
    // layout id.
    return (ItemTokenListBinding)bind(component, view, R.layout.item_token_list);
  }
}
