/*
 * Gives typed access to four views of the dialog_migrate_stake layout: cancelButton, closeImage
 * and confirmButton as plain Views, and messageText as a TextView. Static factories inflate the
 * layout or bind an existing tree through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_migrate_stake and cast the result to this class. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. The fields are final and
 * assigned only by the protected constructor, which DialogMigrateStakeBindingImpl calls with slots
 * 1 to 4 in parameter order.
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

public abstract class DialogMigrateStakeBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers can set click listeners or visibility but need a cast for
   * widget-specific methods.
   */
  @NonNull
  public final View cancelButton;

  @NonNull
  public final View closeImage;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView messageText;

  protected DialogMigrateStakeBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelButton, View closeImage, View confirmButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogMigrateStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMigrateStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMigrateStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_migrate_stake, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMigrateStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMigrateStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (DialogMigrateStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_migrate_stake, null, false, component);
  }

  public static DialogMigrateStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMigrateStakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMigrateStakeBinding)bind(component, view, R.layout.dialog_migrate_stake);
  }
}
