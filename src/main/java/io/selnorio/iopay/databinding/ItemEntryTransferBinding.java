/*
 * Holds typed references to nine child views of the item_entry_transfer layout, plus static
 * factories that create the binding. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.item_entry_transfer, and the bind overloads call ViewDataBinding.bind with it.
 * Results are cast to this type, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, which stores them in public final fields that stay fixed for the binding's life.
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

public abstract class ItemEntryTransferBinding extends ViewDataBinding {
  /**
   * ivCertified, ivEdit and llValue are typed as plain View, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View ivCertified;

  @NonNull
  public final View ivEdit;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final View llValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * A subclass must pass the views in this order, since swapping two TextViews would still compile
   * but bind the wrong views.
   */
  protected ItemEntryTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivCertified, View ivEdit, android.widget.ImageView ivLogo, View llValue, TextView tvLabel, TextView tvStatus, TextView tvSubtitle, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertified = ivCertified;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.llValue = llValue;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemEntryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEntryTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_entry_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntryTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntryTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return (ItemEntryTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_entry_transfer, null, false, component);
  }

  public static ItemEntryTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntryTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntryTransferBinding)bind(component, view, R.layout.item_entry_transfer);
  }
}
