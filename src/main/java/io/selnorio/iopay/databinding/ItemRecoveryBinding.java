/*
 * Exposes six views of the item_recovery layout (an arrow image, two plain views, a RecyclerView
 * and two text views) and builds bindings for that layout. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, both with
 * R.layout.item_recovery. Those lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated form that takes one.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ItemRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * llAdd below.
   */
  @NonNull
  public final View ivManager;

  @NonNull
  public final View llAdd;

  /**
   * A list inside this layout; nothing here sets its adapter or layout manager, so the caller must
   * do so before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the same order as the fields above, and subclasses must keep that order when
   * passing views.
   */
  protected ItemRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, View ivManager, View llAdd, RecyclerView recyclerView, TextView tvAmount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivManager = ivManager;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root not attached to any parent; the caller adds it to a hierarchy.
    return (ItemRecoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recovery, null, false, component);
  }

  public static ItemRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecoveryBinding)bind(component, view, R.layout.item_recovery);
  }
}
