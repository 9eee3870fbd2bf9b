/*
 * Exposes the views of the popup_email_supported layout. There are two containers, layoutPrimary
 * and layoutSecondary, typed as View, and for each an email text and a suffix text. Instances come
 * from the inflate overloads, which inflate the layout, or from bind(view) on a view already
 * inflated from it. In both cases ViewDataBinding creates the concrete subclass, which passes the
 * located views into the protected constructor here.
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

public abstract class PopupEmailSupportedBinding extends ViewDataBinding {
  /**
   * Plain View type: callers can change visibility or listeners but cannot reach
   * container-specific members.
   */
  @NonNull
  public final View layoutPrimary;

  @NonNull
  public final View layoutSecondary;

  @NonNull
  public final TextView tvPrimaryEmail;

  @NonNull
  public final TextView tvPrimarySuffix;

  @NonNull
  public final TextView tvSecondaryEmail;

  @NonNull
  public final TextView tvSecondarySuffix;

  /**
   * Parameter order layoutPrimary, layoutSecondary, tvPrimaryEmail, tvPrimarySuffix,
   * tvSecondaryEmail, tvSecondarySuffix matches slots 1 to 6 in the subclass.
   */
  protected PopupEmailSupportedBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutPrimary, View layoutSecondary, TextView tvPrimaryEmail, TextView tvPrimarySuffix, TextView tvSecondaryEmail, TextView tvSecondarySuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.tvPrimaryEmail = tvPrimaryEmail;
    this.tvPrimarySuffix = tvPrimarySuffix;
    this.tvSecondaryEmail = tvSecondaryEmail;
    this.tvSecondarySuffix = tvSecondarySuffix;
  }

  @NonNull
  public static PopupEmailSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmailSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return (PopupEmailSupportedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_email_supported, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEmailSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmailSupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is detached.
    return (PopupEmailSupportedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_email_supported, null, false, component);
  }

  public static PopupEmailSupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEmailSupportedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the root of a popup_email_supported tree.
    return (PopupEmailSupportedBinding)bind(component, view, R.layout.popup_email_supported);
  }
}
