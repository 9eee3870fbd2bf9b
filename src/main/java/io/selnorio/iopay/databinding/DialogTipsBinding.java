/*
 * Exposes the close icon, the message and title texts and the OK view of dialog_tips, plus static
 * factories to inflate or bind that layout. Overloads without a component supply DataBindingUtil's
 * default one. Only the casting overloads name R.layout.dialog_tips, and ViewDataBinding fills the
 * four fields through the protected constructor.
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

public abstract class DialogTipsBinding extends ViewDataBinding {
  /**
   * closeIcon and okText are plain View, so only View methods such as click listeners are
   * reachable without a cast; messageText and titleText are TextView.
   */
  @NonNull
  public final View closeIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View okText;

  @NonNull
  public final TextView titleText;

  /**
   * Each view argument is stored unchanged in its final field, so the fields can never point at
   * another tree.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeIcon, TextView messageText, View okText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return (DialogTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.dialog_tips.
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
