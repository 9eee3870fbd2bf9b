/*
 * Connects the views of fragment_wallet_card to the fields of FragmentWalletCardBinding and tracks
 * whether a rebind is pending. mapBindings fills a 14-entry array, with the root LinearLayout in
 * slot 0 and the 13 id entries of the static table in slots 1 to 13. The private constructor casts
 * the slots in the order the superclass constructor expects, then calls invalidateAll.
 * invalidateAll and executeBindings share a single dirty flag, and hasPendingBindings reads it;
 * executeBindings writes no view values.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class FragmentWalletCardBindingImpl extends FragmentWalletCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot here must line up with a cast position in the private constructor. For example,
    // R.id.tvWalletAddress maps to 11, which is cast to TextView, and R.id.tvWalletValue maps to
    // 13, which is cast to TickerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBalanceEye, 1);
    sViewsWithIds.put(R.id.ivBitcoinAddressChange, 2);
    sViewsWithIds.put(R.id.ivWalletAlert, 3);
    sViewsWithIds.put(R.id.llActivities, 4);
    sViewsWithIds.put(R.id.llBuy, 5);
    sViewsWithIds.put(R.id.llCopy, 6);
    sViewsWithIds.put(R.id.llEarn, 7);
    sViewsWithIds.put(R.id.llLearnMore, 8);
    sViewsWithIds.put(R.id.llReceive, 9);
    sViewsWithIds.put(R.id.llSend, 10);
    sViewsWithIds.put(R.id.tvWalletAddress, 11);
    sViewsWithIds.put(R.id.tvWalletHide, 12);
    sViewsWithIds.put(R.id.tvWalletValue, 13);
  }

  /**
   * Every bit is set at the start, so the binding counts as pending before invalidateAll narrows
   * the value to one bit.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentWalletCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 slots are the 13 id entries plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentWalletCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the layout's view at an id is not of the cast type, such as a non-TickerView at slot 13,
    // construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (com.robinhood.ticker.TickerView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view so it can be found from that view.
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
    // Any id and value are accepted and discarded, because nothing is stored, and true is
    // returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset and no view is touched, so hasPendingBindings returns false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
