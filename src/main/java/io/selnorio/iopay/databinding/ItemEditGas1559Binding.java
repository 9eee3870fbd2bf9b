/*
 * Holds typed references to six child views of the item_edit_gas_1559 layout, two of them typed as
 * plain View, plus static factories that inflate or bind it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_edit_gas_1559, and the bind overloads call
 * ViewDataBinding.bind with it. Each result is cast to this type, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The protected constructor stores the views
 * a subclass supplies in public final fields.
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

public abstract class ItemEditGas1559Binding extends ViewDataBinding {
  /**
   * ivEdit and llCard are plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View ivEdit;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final View llCard;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes mapped slots 1 to 6 in this parameter order.
   */
  protected ItemEditGas1559Binding(Object _bindingComponent, View _root, int _localFieldCount, View ivEdit, ImageView ivLevel, View llCard, TextView tvFiat, TextView tvLevel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivLevel = ivLevel;
    this.llCard = llCard;
    this.tvFiat = tvFiat;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemEditGas1559Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditGas1559Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEditGas1559Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_gas_1559, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditGas1559Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditGas1559Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemEditGas1559Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_gas_1559, null, false, component);
  }

  public static ItemEditGas1559Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditGas1559Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes the library returns this binding
    // type for the layout id.
    return (ItemEditGas1559Binding)bind(component, view, R.layout.item_edit_gas_1559);
  }
}
