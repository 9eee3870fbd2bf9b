/*
 * Gives typed access to nine views of the activity_wallet_import layout, a mix of EditTexts,
 * ImageViews, TextViews and plain View handles, and supplies static ways to create or attach the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_wallet_import. The short forms fill in DataBindingUtil.getDefaultComponent()
 * and, when no parent is given, a null root with attachToRoot false. bind looks up or creates the
 * binding for an existing view tree, and the protected constructor sets each final field once from
 * views the subclass locates.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityWalletImportBinding extends ViewDataBinding {
  @NonNull
  public final View btnImport;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final ImageView ivKeyEye;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final View ivScan;

  @NonNull
  public final EditText mEtInput;

  @NonNull
  public final View mLlPasswordContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order decides which located view goes into which field, so the subclass must
   * pass the views in this order.
   */
  protected ActivityWalletImportBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnImport, EditText edPassword, ImageView ivKeyEye, ImageView ivPasswordEye, View ivScan, EditText mEtInput, View mLlPasswordContainer, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
    this.edPassword = edPassword;
    this.ivKeyEye = ivKeyEye;
    this.ivPasswordEye = ivPasswordEye;
    this.ivScan = ivScan;
    this.mEtInput = mEtInput;
    this.mLlPasswordContainer = mLlPasswordContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through as the binding component, and the annotation allows null.
    return (ActivityWalletImportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_import, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root that the caller must place, for example with
    // setContentView(binding.getRoot()).
    return (ActivityWalletImportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_import, null, false, component);
  }

  public static ActivityWalletImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActivityWalletImportBinding)bind(component, view, R.layout.activity_wallet_import);
  }
}
