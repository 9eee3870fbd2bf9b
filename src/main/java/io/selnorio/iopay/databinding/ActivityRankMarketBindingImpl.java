/*
 * Creates the rank market binding from an inflated tree whose root is a LinearLayout. A static
 * table assigns the twelve views that have ids slots 1 to 12, mapBindings fills a 13-slot array,
 * and the constructor casts each slot to the widget type the parent field expects. The layout has
 * no variables or observed fields, so each rebind only resets the dirty flag.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityRankMarketBindingImpl extends ActivityRankMarketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is an index into the bindings array and must line up with the constructor's
    // bindings[n] reads. Slot 0 stays reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ratioView, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.sortChange, 3);
    sViewsWithIds.put(R.id.sortLastPrice, 4);
    sViewsWithIds.put(R.id.sortMarketCap, 5);
    sViewsWithIds.put(R.id.sortVol, 6);
    sViewsWithIds.put(R.id.tvChange, 7);
    sViewsWithIds.put(R.id.tvContent, 8);
    sViewsWithIds.put(R.id.tvGainerPercent, 9);
    sViewsWithIds.put(R.id.tvLoserPercent, 10);
    sViewsWithIds.put(R.id.tvMarket, 11);
    sViewsWithIds.put(R.id.tvName, 12);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRankMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slot 0 plus the highest mapped index, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityRankMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The custom widget casts throw ClassCastException if the layout uses a different class for
    // those ids.
    super(bindingComponent, root, 0
        , (io.selnorio.iopay.market.widget.RatioBarView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (io.selnorio.iopay.home.widget.TokenSortView) bindings[3]
        , (io.selnorio.iopay.home.widget.TokenSortView) bindings[4]
        , (io.selnorio.iopay.home.widget.TokenSortView) bindings[5]
        , (io.selnorio.iopay.home.widget.TokenSortView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
