/*
 * Exposes five views of a private key verification layout as final fields, typed as plain View,
 * EditText or TextView, and offers inflate and bind entry points. The constructor only stores what
 * the subclass found in the view tree. Each inflate overload goes through inflateInternal with the
 * same layout id, and bind attaches to a view that is already inflated.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityPrivateKeyVerifyBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods, such as click listeners and visibility, are
   * available without a cast.
   */
  @NonNull
  public final View copyIcon;

  @NonNull
  public final EditText etPrivateKey;

  @NonNull
  public final View llEye;

  @NonNull
  public final TextView privateKeyText;

  @NonNull
  public final View saveText;

  /**
   * The argument order must match the order in which the subclass passes its mapped slots, 1 to 5.
   */
  protected ActivityPrivateKeyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, View copyIcon, EditText etPrivateKey, View llEye, TextView privateKeyText, View saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIcon = copyIcon;
    this.etPrivateKey = etPrivateKey;
    this.llEye = llEye;
    this.privateKeyText = privateKeyText;
    this.saveText = saveText;
  }

  @NonNull
  public static ActivityPrivateKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateKeyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated view to it; the binding is
    // returned either way.
    return (ActivityPrivateKeyVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_private_key_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateKeyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateKeyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityPrivateKeyVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_private_key_verify, null, false, component);
  }

  public static ActivityPrivateKeyVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateKeyVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding on the view's tag if one is present; otherwise builds one for this
    // layout.
    return (ActivityPrivateKeyVerifyBinding)bind(component, view, R.layout.activity_private_key_verify);
  }
}
