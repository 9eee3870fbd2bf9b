/*
 * Gives typed access to the three selector rows of the wallet import method layout, plus static
 * entry points that inflate or bind that layout. Each inflate overload without a component
 * forwards to its deprecated twin, using the library's default component. That twin calls
 * inflateInternal with the activity_wallet_import_method resource and casts the result to this
 * type. The bind pair works the same way on a view that is already inflated. A subclass supplies
 * the three LinearLayout references once, through the protected constructor, and they stay fixed
 * in final fields.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityWalletImportMethodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout keystoreSelector;

  @NonNull
  public final android.widget.LinearLayout mnemonicSelector;

  @NonNull
  public final android.widget.LinearLayout privateKeySelector;

  /**
   * The parameter order is privateKeySelector, mnemonicSelector, keystoreSelector, which differs
   * from the field order. A subclass must pass the views in parameter order, or rows of the same
   * type would be silently swapped.
   */
  protected ActivityWalletImportMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout privateKeySelector, android.widget.LinearLayout mnemonicSelector, android.widget.LinearLayout keystoreSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keystoreSelector = keystoreSelector;
    this.mnemonicSelector = mnemonicSelector;
    this.privateKeySelector = privateKeySelector;
  }

  @NonNull
  public static ActivityWalletImportMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that set none get a null
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletImportMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource ties every binding returned here to activity_wallet_import_method,
    // whatever the parent.
    return (ActivityWalletImportMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_import_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletImportMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletImportMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the tree comes back detached, and under
    // LayoutInflater rules the root's layout_ attributes are not resolved against any parent.
    return (ActivityWalletImportMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_import_method, null, false, component);
  }

  public static ActivityWalletImportMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletImportMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's resource id, so view should be the root of a tree inflated
    // from activity_wallet_import_method.
    return (ActivityWalletImportMethodBinding)bind(component, view, R.layout.activity_wallet_import_method);
  }
}
