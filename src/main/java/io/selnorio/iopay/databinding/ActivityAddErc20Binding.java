/*
 * Declares the typed view fields of the add-token screen and the static factories that produce
 * them. The inflate overloads build R.layout.activity_add_erc20 through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component; the ones that take a
 * component are deprecated. Each field is final and set once from the subclass constructor.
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

public abstract class ActivityAddErc20Binding extends ViewDataBinding {
  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etContract;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etDecimals;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etName;

  @NonNull
  public final io.selnorio.iopay.ui.widget.EditTextStateful etSymbol;

  @NonNull
  public final TextView tvContractAddress;

  /**
   * Views arrive by position, so this parameter order must match the order in which the subclass
   * casts its slot array; a swap would put, for example, the decimals field on the name view.
   */
  protected ActivityAddErc20Binding(Object _bindingComponent, View _root, int _localFieldCount, io.selnorio.iopay.ui.widget.EditTextStateful etContract, io.selnorio.iopay.ui.widget.EditTextStateful etDecimals, io.selnorio.iopay.ui.widget.EditTextStateful etName, io.selnorio.iopay.ui.widget.EditTextStateful etSymbol, TextView tvContractAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContract = etContract;
    this.etDecimals = etDecimals;
    this.etName = etName;
    this.etSymbol = etSymbol;
    this.tvContractAddress = tvContractAddress;
  }

  @NonNull
  public static ActivityAddErc20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddErc20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the new view is added to root; either way the
    // returned binding holds the layout's root view.
    return (ActivityAddErc20Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_erc20, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddErc20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddErc20Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityAddErc20Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_erc20, null, false, component);
  }

  public static ActivityAddErc20Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddErc20Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_add_erc20; the result is cast to this type,
    // so any other layout fails at this cast.
    return (ActivityAddErc20Binding)bind(component, view, R.layout.activity_add_erc20);
  }
}
