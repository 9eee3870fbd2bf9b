/*
 * Exposes eleven views of the item_home_token layout as typed fields: one ImageView logo, four
 * plain View markers and six TextViews. Static inflate and bind factories return an instance for a
 * new inflation or for an existing view. The non-deprecated overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass it to ViewDataBinding and cast
 * the result.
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

public abstract class ItemHomeTokenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View ivDepin;

  @NonNull
  public final View ivOfficial;

  @NonNull
  public final View ivRobot;

  @NonNull
  public final View llStake;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvValue;

  /**
   * ivLogo is declared first among the fields but comes last in this parameter list. A subclass
   * must pass ivDepin through tvValue first and ivLogo last, or the fields get the wrong views.
   */
  protected ItemHomeTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDepin, View ivOfficial, View ivRobot, View llStake, TextView tvAmount, TextView tvChange, TextView tvLogo, TextView tvPrice, TextView tvSymbol, TextView tvValue, android.widget.ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivDepin = ivDepin;
    this.ivOfficial = ivOfficial;
    this.ivRobot = ivRobot;
    this.llStake = llStake;
    this.tvAmount = tvAmount;
    this.tvChange = tvChange;
    this.tvLogo = tvLogo;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params when attachToRoot is false, and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_token. The cast holds only for the binding type tied to that layout.
    return (ItemHomeTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_token, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return (ItemHomeTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_token, null, false, component);
  }

  public static ItemHomeTokenBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_home_token, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is an ItemHomeTokenBinding.
    return (ItemHomeTokenBinding)bind(component, view, R.layout.item_home_token);
  }
}
