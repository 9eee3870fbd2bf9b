/*
 * Gives typed access to the ivClose ImageView of the dialog_invited_code layout and provides
 * static inflate and bind factories for that layout. Each factory delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_invited_code and
 * casts the result to this class. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). ivClose is final and assigned only in the protected
 * constructor, which a subclass such as DialogInvitedCodeBindingImpl calls after it has found the
 * view.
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

public abstract class DialogInvitedCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogInvitedCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogInvitedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvitedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return (DialogInvitedCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invited_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvitedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvitedCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogInvitedCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invited_code, null, false, component);
  }

  public static DialogInvitedCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitedCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvitedCodeBinding)bind(component, view, R.layout.dialog_invited_code);
  }
}
