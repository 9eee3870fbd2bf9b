/*
 * Gives code typed access to the views of the dialog_approve layout, among them a RecyclerView and
 * four ImageViews. The inflate overloads build a new tree from the layout and the bind overloads
 * wrap one already built. In each pair, the short form adds the default DataBindingUtil component
 * and passes the call to the form that takes a component. That longer form names
 * R.layout.dialog_approve and casts the result to this type.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

/**
 * Abstract; the subclass finds each view by id and passes it to the constructor.
 */
public abstract class DialogApproveBinding extends ViewDataBinding {
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final View flNftLogo;

  @NonNull
  public final View flToken;

  @NonNull
  public final View ivCancel;

  @NonNull
  public final View ivClose;

  /**
   * The four image fields keep the ImageView type, so images can be set without a cast; the other
   * plain View fields expose only View methods.
   */
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivNetwork;

  @NonNull
  public final android.widget.ImageView ivNftLogo;

  @NonNull
  public final android.widget.ImageView ivNftNetwork;

  @NonNull
  public final View ivTips;

  /**
   * Typed as RecyclerView, so callers can give it an adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final TextView tvTokenSymbol;

  /**
   * The argument order must match the subclass's casts; the five leading View arguments share one
   * type, so a swap would compile and mix them up.
   */
  protected DialogApproveBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnConfirm, View flNftLogo, View flToken, View ivCancel, View ivClose, android.widget.ImageView ivLogo, android.widget.ImageView ivNetwork, android.widget.ImageView ivNftLogo, android.widget.ImageView ivNftNetwork, View ivTips, RecyclerView rvTable, TextView tvTokenSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.flNftLogo = flNftLogo;
    this.flToken = flToken;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivNetwork = ivNetwork;
    this.ivNftLogo = ivNftLogo;
    this.ivNftNetwork = ivNftNetwork;
    this.ivTips = ivTips;
    this.rvTable = rvTable;
    this.tvTokenSymbol = tvTokenSymbol;
  }

  /**
   * Uses the default component; when attachToRoot is false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static DialogApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a null component; the three-argument overload passes the default one here.
   */
  @Deprecated
  @NonNull
  public static DialogApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogApproveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_approve, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root is left unattached.
   */
  @NonNull
  public static DialogApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller decides where the root view goes.
   */
  @Deprecated
  @NonNull
  public static DialogApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogApproveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_approve, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_approve instead of building a new one.
   */
  public static DialogApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind and casts what it returns to this type.
   */
  @Deprecated
  public static DialogApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApproveBinding)bind(component, view, R.layout.dialog_approve);
  }
}
