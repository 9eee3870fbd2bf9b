/*
 * Exposes a RecyclerView and a TextView from the dialog_dapp_tabs layout and provides inflate and
 * bind entry points for it. The short overloads fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those call the library with the fixed layout id and cast the
 * result to this type.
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

public abstract class DialogDappTabsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tabText;

  /**
   * Fields are typed RecyclerView and TextView here, so callers can set adapters and text directly
   * without casting.
   */
  protected DialogDappTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tabText = tabText;
  }

  @NonNull
  public static DialogDappTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDappTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; if root is null nothing is
    // attached.
    return (DialogDappTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dapp_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDappTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDappTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogDappTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dapp_tabs, null, false, component);
  }

  public static DialogDappTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDappTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDappTabsBinding)bind(component, view, R.layout.dialog_dapp_tabs);
  }
}
