/*
 * Describes the token list layout as typed fields: an EditText, a RecyclerView, a
 * SwipeRefreshLayout, views typed only as View, and a nested ShimmerTokenListBinding for an
 * included layout. The inflate and bind overloads all pass R.layout.activity_erc20_list to the
 * data binding library and cast the result. The protected constructor is where the subclass
 * supplies every handle.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityErc20ListBinding extends ViewDataBinding {
  @NonNull
  public final View llEmpty;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final View mIvDelete;

  @NonNull
  public final RecyclerView mRvContent;

  @NonNull
  public final View progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Holds the binding of the included layout rather than a view, so its own fields are reached
   * through this object and its root through getRoot.
   */
  @NonNull
  public final ShimmerTokenListBinding shimmerTokenList;

  /**
   * Takes seven handles in the order the subclass casts slots 1 to 7; the last one is the included
   * binding.
   */
  protected ActivityErc20ListBinding(Object _bindingComponent, View _root, int _localFieldCount, View llEmpty, EditText mEtSearch, View mIvDelete, RecyclerView mRvContent, View progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, ShimmerTokenListBinding shimmerTokenList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.mEtSearch = mEtSearch;
    this.mIvDelete = mIvDelete;
    this.mRvContent = mRvContent;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.shimmerTokenList = shimmerTokenList;
  }

  @NonNull
  public static ActivityErc20ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErc20ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library creates this layout's concrete binding for
    // activity_erc20_list.
    return (ActivityErc20ListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_erc20_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErc20ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErc20ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not applied until the caller adds
    // the root to a container.
    return (ActivityErc20ListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_erc20_list, null, false, component);
  }

  public static ActivityErc20ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErc20ListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErc20ListBinding)bind(component, view, R.layout.activity_erc20_list);
  }
}
