/*
 * Binds the dialog_google_review layout and exposes three views typed only as View: btnNo, btnYes
 * and ivClose, so callers can attach listeners. The constructor stores them once, and the concrete
 * subclass finds them in the inflated tree. Instances come from the inflate overloads or from bind
 * on an already inflated root. Any overload lacking a component uses DataBindingUtil's default.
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

public abstract class DialogGoogleReviewBinding extends ViewDataBinding {
  @NonNull
  public final View btnNo;

  @NonNull
  public final View btnYes;

  @NonNull
  public final View ivClose;

  /**
   * The three views are held as plain View, so callers must cast them to use a narrower widget
   * API.
   */
  protected DialogGoogleReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnNo, View btnYes, View ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root. A false one uses root, which may be
    // null, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id, and the cast narrows it to this type.
    return (DialogGoogleReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_google_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoogleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoogleReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent and stays detached.
    return (DialogGoogleReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_google_review, null, false, component);
  }

  /**
   * Expects the root of a dialog_google_review tree; other views do not yield this type.
   */
  public static DialogGoogleReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoogleReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoogleReviewBinding)bind(component, view, R.layout.dialog_google_review);
  }
}
