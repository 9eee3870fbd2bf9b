/*
 * Holds typed references to the views of the activity_search_market layout, and creates or
 * attaches such a binding. The constructor only stores the view references it is given; a concrete
 * subclass finds the views and passes them in. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivitySearchMarketBinding extends ViewDataBinding {
  @NonNull
  public final View actionIcon;

  @NonNull
  public final View llEmpty;

  @NonNull
  public final View llNoHistory;

  @NonNull
  public final View llSuggest;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final View mIvDelete;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tagsFlexbox;

  /**
   * Each view argument goes into the matching public final field, so these references cannot
   * change after construction; _localFieldCount is passed to the superclass unchanged.
   */
  protected ActivitySearchMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionIcon, View llEmpty, View llNoHistory, View llSuggest, EditText mEtSearch, View mIvDelete, View progressBar, RecyclerView recyclerView, LinearLayout tagsFlexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.llEmpty = llEmpty;
    this.llNoHistory = llNoHistory;
    this.llSuggest = llSuggest;
    this.mEtSearch = mEtSearch;
    this.mIvDelete = mIvDelete;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tagsFlexbox = tagsFlexbox;
  }

  @NonNull
  public static ActivitySearchMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that pass none get whatever DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.activity_search_market resolving to this binding type; with a
    // non-null root and attachToRoot false, the parent supplies only layout parameters.
    return (ActivitySearchMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree detached, with its root layout
    // parameters not resolved against any parent.
    return (ActivitySearchMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_market, null, false, component);
  }

  public static ActivitySearchMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated elsewhere; the layout id tells the library which binding class
    // that view must belong to.
    return (ActivitySearchMarketBinding)bind(component, view, R.layout.activity_search_market);
  }
}
