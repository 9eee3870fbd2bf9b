/*
 * Gives typed handles to the four views of activity_mnemonic_verify: an error view, two
 * RecyclerViews and a next button. Construction happens only through the static factories. They
 * inflate the layout or bind an existing tree by calling ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_mnemonic_verify, and they cast the returned binding
 * to this abstract type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityMnemonicVerifyBinding extends ViewDataBinding {
  @NonNull
  public final View mTvVerifyError;

  @NonNull
  public final RecyclerView mnemonicRecyclerView01;

  @NonNull
  public final RecyclerView mnemonicRecyclerView02;

  @NonNull
  public final View nextButton;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount is forwarded
   * untouched; the subclass supplies views already resolved from the layout.
   */
  protected ActivityMnemonicVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, View mTvVerifyError, RecyclerView mnemonicRecyclerView01, RecyclerView mnemonicRecyclerView02, View nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvVerifyError = mTvVerifyError;
    this.mnemonicRecyclerView01 = mnemonicRecyclerView01;
    this.mnemonicRecyclerView02 = mnemonicRecyclerView02;
    this.nextButton = nextButton;
  }

  @NonNull
  public static ActivityMnemonicVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends its layout parameters; with true the
    // inflated views become its children.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMnemonicVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding creates for this layout id, cast to this type.
    return (ActivityMnemonicVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mnemonic_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMnemonicVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMnemonicVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return (ActivityMnemonicVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mnemonic_verify, null, false, component);
  }

  public static ActivityMnemonicVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMnemonicVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_mnemonic_verify inflation.
    return (ActivityMnemonicVerifyBinding)bind(component, view, R.layout.activity_mnemonic_verify);
  }
}
