/*
 * Holds typed references to the nine id-bound views of the activity_search_predict layout, and
 * offers factory methods that produce the binding. Callers either inflate the layout through one
 * of the inflate overloads or wrap an existing tree with bind. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and delegate to the variants marked @Deprecated, which
 * pass R.layout.activity_search_predict to the library. That layout id is the single link between
 * these methods and the concrete subclass that the library instantiates.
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

public abstract class ActivitySearchPredictBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flexboxLayout;

  @NonNull
  public final View ivDeleteHistory;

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

  /**
   * Stores the views in the order the subclass supplies them, starting with flexboxLayout; the
   * fields are final, so the binding keeps these references for its whole lifetime.
   */
  protected ActivitySearchPredictBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flexboxLayout, View ivDeleteHistory, View llEmpty, View llNoHistory, View llSuggest, EditText mEtSearch, View mIvDelete, View progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llEmpty = llEmpty;
    this.llNoHistory = llNoHistory;
    this.llSuggest = llSuggest;
    this.mEtSearch = mEtSearch;
    this.mIvDelete = mIvDelete;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, which only works when the layout id
    // resolves to this binding class.
    return (ActivitySearchPredictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_predict, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy or set it as content.
    return (ActivitySearchPredictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_predict, null, false, component);
  }

  public static ActivitySearchPredictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPredictBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_search_predict; the layout id is passed
    // so the library can pick the matching binding class.
    return (ActivitySearchPredictBinding)bind(component, view, R.layout.activity_search_predict);
  }
}
