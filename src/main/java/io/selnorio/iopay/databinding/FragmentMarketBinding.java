/*
 * Abstract holder for the market screen's views and two included shimmer bindings. The views are
 * the app bar and collapsing toolbar, three `LinearLayout` rows, a delete icon, four recycler
 * views, the swipe refresh container, four `TokenSortView` headers, the tabs and a watch-all text.
 * The subclass resolves every one from its bindings array and passes them positionally. The
 * constructor forwards the local field count to `ViewDataBinding` and stores each in a final
 * field.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import io.selnorio.iopay.home.widget.TokenSortView;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChain;

  @NonNull
  public final RecyclerView recyclerViewSuggest;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is a child binding rather than a view. Its own views are reached through it, and the
   * subclass registers it so its pending work runs along with this binding's.
   */
  @NonNull
  public final ShimmerMarketTokenListBinding shimmerTokenListBinding;

  @NonNull
  public final ShimmerMarketTokenRankBinding shimmerTokenRankBinding;

  @NonNull
  public final TokenSortView sortCapView;

  @NonNull
  public final TokenSortView sortChangeView;

  @NonNull
  public final TokenSortView sortPriceView;

  @NonNull
  public final TokenSortView sortVolView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvWatchAll;

  /**
   * Parameter order must stay as written because the subclass passes its casts by position. The
   * sort views come as cap, change, price, vol, while their slot order is vol 13, cap 14, price
   * 15, change 16.
   */
  public FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout llEmpty, LinearLayout llSearch, LinearLayout llSuggest, ImageView ivDelete,
      RecyclerView recyclerView, RecyclerView recyclerViewChain, RecyclerView recyclerViewSuggest,
      RecyclerView recyclerViewType, SwipeRefreshLayout refreshLayout,
      ShimmerMarketTokenListBinding shimmerTokenListBinding,
      ShimmerMarketTokenRankBinding shimmerTokenRankBinding, TokenSortView sortCapView,
      TokenSortView sortChangeView, TokenSortView sortPriceView, TokenSortView sortVolView,
      TabLayout tabs, TextView tvWatchAll) {
    // The count tells the base class how many local fields it may observe. The subclass passes 2,
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llSuggest = llSuggest;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.recyclerViewChain = recyclerViewChain;
    this.recyclerViewSuggest = recyclerViewSuggest;
    this.recyclerViewType = recyclerViewType;
    this.refreshLayout = refreshLayout;
    this.shimmerTokenListBinding = shimmerTokenListBinding;
    this.shimmerTokenRankBinding = shimmerTokenRankBinding;
    this.sortCapView = sortCapView;
    this.sortChangeView = sortChangeView;
    this.sortPriceView = sortPriceView;
    this.sortVolView = sortVolView;
    this.tabs = tabs;
    this.tvWatchAll = tvWatchAll;
  }
}
