/*
 * Exposes the two views of activity_mnemonic_list: a LinearLayout named mLlEmpty and a
 * RecyclerView. Static inflate and bind methods create the binding either from a fresh inflation
 * or from an existing view. Each path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_mnemonic_list and casts the result to this type. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMnemonicListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mLlEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvMnemonic;

  /**
   * Only subclasses build this, handing in views already found in the tree; both fields are final
   * and declared non-null.
   */
  protected ActivityMnemonicListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mLlEmpty, androidx.recyclerview.widget.RecyclerView mRvMnemonic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlEmpty = mLlEmpty;
    this.mRvMnemonic = mRvMnemonic;
  }

  @NonNull
  public static ActivityMnemonicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root; when false, root, if given, only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMnemonicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the binding class registered for activity_mnemonic_list being a subtype
    // of this one.
    return (ActivityMnemonicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mnemonic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMnemonicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMnemonicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the returned root unattached, so the caller places it
    // in a hierarchy.
    return (ActivityMnemonicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mnemonic_list, null, false, component);
  }

  public static ActivityMnemonicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMnemonicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_mnemonic_list inflation for the cast to
    // hold.
    return (ActivityMnemonicListBinding)bind(component, view, R.layout.activity_mnemonic_list);
  }
}
