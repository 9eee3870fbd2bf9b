/*
 * Holds the six views of the dialog_updater layout and produces the binding either by inflating
 * R.layout.dialog_updater or by wrapping an existing view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated ones, and each of those makes a single
 * library call whose result is cast to this type. ivClose, llBackUp and tvUpdate are typed only as
 * View, so callers get click and visibility methods but must cast for anything widget-specific.
 * rvContent is a RecyclerView and the two version texts are TextViews.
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

public abstract class DialogUpdaterBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View llBackUp;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final View tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in slot order 1 to 6 as mapped by the subclass's id table.
   */
  protected DialogUpdaterBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, View llBackUp, RecyclerView rvContent, TextView tvSecondary, View tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBackUp = llBackUp;
    this.rvContent = rvContent;
    this.tvSecondary = tvSecondary;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view.
    return (DialogUpdaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_updater, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout parameters applied.
    return (DialogUpdaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_updater, null, false, component);
  }

  public static DialogUpdaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view tree that already exists, checked against
    // R.layout.dialog_updater. The cast fails if the library returns a binding of another class.
    return (DialogUpdaterBinding)bind(component, view, R.layout.dialog_updater);
  }
}
