/*
 * Exposes 14 views of the fragment_multi_xapp layout as final fields and provides static helpers
 * that inflate that layout or bind an existing tree. The convenience overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_multi_xapp and cast the result. Several views come in
 * pairs, one name with a Land suffix and one without. Each view in a pair has its own separate
 * field, so setting one field leaves the other untouched.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class FragmentMultiXappBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * etUrl is the only editable text field in this binding; the other views are images, lists,
   * layouts and text labels.
   */
  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddLand;

  @NonNull
  public final ImageView ivWebSafe;

  @NonNull
  public final LinearLayout llLand;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVertical;

  /**
   * recyclerView and recyclerViewLand are separate lists, so each one needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLand;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearLand;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneLand;

  /**
   * The views are assigned by position. A subclass must keep this parameter order, because
   * swapping two parameters of the same type, such as tvDone and tvDoneLand, would still compile
   * but would cross the fields.
   */
  protected FragmentMultiXappBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, EditText etUrl, ImageView ivAdd, ImageView ivAddLand, ImageView ivWebSafe, LinearLayout llLand, LinearLayout llRoot, LinearLayout llVertical, RecyclerView recyclerView, RecyclerView recyclerViewLand, TextView tvClear, TextView tvClearLand, TextView tvDone, TextView tvDoneLand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etUrl = etUrl;
    this.ivAdd = ivAdd;
    this.ivAddLand = ivAddLand;
    this.ivWebSafe = ivWebSafe;
    this.llLand = llLand;
    this.llRoot = llRoot;
    this.llVertical = llVertical;
    this.recyclerView = recyclerView;
    this.recyclerViewLand = recyclerViewLand;
    this.tvClear = tvClear;
    this.tvClearLand = tvClearLand;
    this.tvDone = tvDone;
    this.tvDoneLand = tvDoneLand;
  }

  @NonNull
  public static FragmentMultiXappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiXappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for fragment_multi_xapp being this class or a subclass
    // of it.
    return (FragmentMultiXappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_xapp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiXappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiXappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent with no attach, so the root comes back detached and the caller
    // places it.
    return (FragmentMultiXappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_xapp, null, false, component);
  }

  public static FragmentMultiXappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiXappBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of a fragment_multi_xapp tree for the returned fields to
    // refer to its views.
    return (FragmentMultiXappBinding)bind(component, view, R.layout.fragment_multi_xapp);
  }
}
