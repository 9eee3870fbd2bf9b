/*
 * Exposes the two views with ids a and b from the dialog_import_watch layout as public fields, and
 * offers static factories that inflate or bind that layout through the androidx data binding
 * library. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_import_watch and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view fields are set only by the
 * protected constructor, which a subclass such as DialogImportWatchBindingImpl calls with views it
 * located in the inflated tree.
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

public abstract class DialogImportWatchBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  protected DialogImportWatchBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }

  @NonNull
  public static DialogImportWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImportWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogImportWatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_import_watch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImportWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (DialogImportWatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_import_watch, null, false, component);
  }

  public static DialogImportWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportWatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImportWatchBinding)bind(component, view, R.layout.dialog_import_watch);
  }
}
