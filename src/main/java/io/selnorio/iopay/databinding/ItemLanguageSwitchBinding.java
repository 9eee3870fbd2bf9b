/*
 * Exposes the root layout and the name TextView of the item_language_switch layout as fields.
 * rootLayout is typed as a plain View. The static factories either inflate that layout or attach
 * to a view that is already inflated. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which cast the result of ViewDataBinding to this
 * type.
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

public abstract class ItemLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned once. Subclasses pass rootLayout first, then tvName.
   */
  protected ItemLanguageSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view unattached while root supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_language_switch. The cast relies on that layout being tied to this binding
    // type.
    return (ItemLanguageSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied, and the view comes back detached.
    return (ItemLanguageSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language_switch, null, false, component);
  }

  public static ItemLanguageSwitchBinding bind(@NonNull View view) {
    // Binds an existing item_language_switch view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this view is an ItemLanguageSwitchBinding.
    return (ItemLanguageSwitchBinding)bind(component, view, R.layout.item_language_switch);
  }
}
