/*
 * Holds typed references to the views of the dialog_swap_token layout and offers the static
 * factories that inflate that layout or attach to an existing view of it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one. Those casting overloads hand the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the final fields through the protected constructor. After
 * inflation, callers reach etSearch, the three RecyclerViews, progressBar and llEmpty through
 * these fields.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class DialogSwapTokenBinding extends ViewDataBinding {
  /**
   * Several of these views are typed only as View, so code that needs widget-specific methods on
   * them must cast first.
   */
  @NonNull
  public final View chainAllIcon;

  @NonNull
  public final RecyclerView chainRecycler;

  @NonNull
  public final View closeIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View llEmpty;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final RecyclerView recyclerViewToken;

  /**
   * Protected, so it is reached through the subclass constructor; each view argument is stored
   * unchanged, and _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected DialogSwapTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, View chainAllIcon, RecyclerView chainRecycler, View closeIcon, EditText etSearch, View llEmpty, TextView networkText, View progressBar, RecyclerView recyclerViewTab, RecyclerView recyclerViewToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chainAllIcon = chainAllIcon;
    this.chainRecycler = chainRecycler;
    this.closeIcon = closeIcon;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.networkText = networkText;
    this.progressBar = progressBar;
    this.recyclerViewTab = recyclerViewTab;
    this.recyclerViewToken = recyclerViewToken;
  }

  @NonNull
  public static DialogSwapTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwapTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSwapTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_swap_token, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwapTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwapTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root with no parent and no layout params
    // taken from one, so the caller must add it to a dialog or window itself.
    return (DialogSwapTokenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_swap_token, null, false, component);
  }

  public static DialogSwapTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwapTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.dialog_swap_token.
    return (DialogSwapTokenBinding)bind(component, view, R.layout.dialog_swap_token);
  }
}
