/*
 * Typed handle on the notice_popup_dialog layout, exposing six views. title, message and confirm
 * are text views, image is an image view, and cancel and ivCancel are typed only as View. The
 * inflate overloads inflate the layout, and bind(view) wraps one that is already inflated. In each
 * case ViewDataBinding builds the concrete subclass, whose constructor supplies the located views
 * to the protected constructor here.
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

public abstract class NoticePopupDialogBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View members such as listeners and visibility.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View ivCancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Parameter order cancel, confirm, image, ivCancel, message, title matches slots 1 to 6 in the
   * subclass.
   */
  protected NoticePopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, TextView confirm, ImageView image, View ivCancel, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.image = image;
    this.ivCancel = ivCancel;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static NoticePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized by it.
    return (NoticePopupDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NoticePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is returned unattached.
    return (NoticePopupDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_popup_dialog, null, false, component);
  }

  public static NoticePopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticePopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated notice_popup_dialog tree.
    return (NoticePopupDialogBinding)bind(component, view, R.layout.notice_popup_dialog);
  }
}
