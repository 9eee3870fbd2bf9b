/*
 * Holds typed references to seven child views of the item_delegate layout: four plain Views, an
 * ImageView and two TextViews. A subclass passes them to the protected constructor, which stores
 * them in public final fields. The static inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.item_delegate, and the bind overloads call ViewDataBinding.bind with it. Each
 * result is cast to this type, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDelegateBinding extends ViewDataBinding {
  /**
   * ivAmbassador, ivDepin, ivGenesis and ivHermes are typed as View, so only View methods apply to
   * them without a cast.
   */
  @NonNull
  public final View ivAmbassador;

  @NonNull
  public final View ivDepin;

  @NonNull
  public final View ivGenesis;

  @NonNull
  public final View ivHermes;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView votesText;

  /**
   * The parameter order must match the subclass's casts of mapped slots 1 to 7.
   */
  protected ItemDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivAmbassador, View ivDepin, View ivGenesis, View ivHermes, ImageView ivLogo, TextView nameText, TextView votesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmbassador = ivAmbassador;
    this.ivDepin = ivDepin;
    this.ivGenesis = ivGenesis;
    this.ivHermes = ivHermes;
    this.ivLogo = ivLogo;
    this.nameText = nameText;
    this.votesText = votesText;
  }

  @NonNull
  public static ItemDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the view joins it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDelegateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDelegateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delegate, null, false, component);
  }

  public static ItemDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDelegateBinding)bind(component, view, R.layout.item_delegate);
  }
}
