/*
 * Declares the typed binding for a market ranking layout with a ratio bar, a RecyclerView, four
 * sort controls and six text views, held as final fields that the constructor sets once.
 * Subclasses map the inflated views and pass them in. The static inflate overloads all call
 * inflateInternal with this layout's id, and bind attaches to a view inflated elsewhere.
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

public abstract class ActivityRankMarketBinding extends ViewDataBinding {
  /**
   * A custom widget typed by its own class, so its methods can be reached without a cast.
   */
  @NonNull
  public final io.selnorio.iopay.market.widget.RatioBarView ratioView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four sort views share one type and are told apart only by field name.
   */
  @NonNull
  public final io.selnorio.iopay.home.widget.TokenSortView sortChange;

  @NonNull
  public final io.selnorio.iopay.home.widget.TokenSortView sortLastPrice;

  @NonNull
  public final io.selnorio.iopay.home.widget.TokenSortView sortMarketCap;

  @NonNull
  public final io.selnorio.iopay.home.widget.TokenSortView sortVol;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGainerPercent;

  @NonNull
  public final TextView tvLoserPercent;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  /**
   * Twelve views follow the field count, in the same order the subclass reads bindings slots 1 to
   * 12. Swapping two arguments of the same type would compile but wire the wrong view.
   */
  protected ActivityRankMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, io.selnorio.iopay.market.widget.RatioBarView ratioView, RecyclerView recyclerView, io.selnorio.iopay.home.widget.TokenSortView sortChange, io.selnorio.iopay.home.widget.TokenSortView sortLastPrice, io.selnorio.iopay.home.widget.TokenSortView sortMarketCap, io.selnorio.iopay.home.widget.TokenSortView sortVol, TextView tvChange, TextView tvContent, TextView tvGainerPercent, TextView tvLoserPercent, TextView tvMarket, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioView = ratioView;
    this.recyclerView = recyclerView;
    this.sortChange = sortChange;
    this.sortLastPrice = sortLastPrice;
    this.sortMarketCap = sortMarketCap;
    this.sortVol = sortVol;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvGainerPercent = tvGainerPercent;
    this.tvLoserPercent = tvLoserPercent;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityRankMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRankMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached, with no layout params from a
    // container.
    return (ActivityRankMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank_market, null, false, component);
  }

  public static ActivityRankMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, otherwise creates one for
    // this layout id.
    return (ActivityRankMarketBinding)bind(component, view, R.layout.activity_rank_market);
  }
}
