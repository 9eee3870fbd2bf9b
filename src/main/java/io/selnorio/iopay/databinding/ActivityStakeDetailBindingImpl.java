/*
 * sViewsWithIds numbers twelve view IDs from 1 to 12. mapBindings walks the inflated tree once and
 * stores the matches in a thirteen-slot array with the root LinearLayout at slot 0, and the
 * private constructor casts each slot for the superclass. The binding has no variables or observed
 * fields, so the dirty word only marks the first pass, which executeBindings completes by clearing
 * it.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityStakeDetailBindingImpl extends ActivityStakeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.llBurnDrop, 2);
    sViewsWithIds.put(R.id.llNftTips, 3);
    sViewsWithIds.put(R.id.tvAction, 4);
    sViewsWithIds.put(R.id.tvAmount, 5);
    sViewsWithIds.put(R.id.tvAutoStake, 6);
    sViewsWithIds.put(R.id.tvCandidateName, 7);
    sViewsWithIds.put(R.id.tvDuration, 8);
    sViewsWithIds.put(R.id.tvIndex, 9);
    sViewsWithIds.put(R.id.tvStatus, 10);
    sViewsWithIds.put(R.id.tvVotes, 11);
    // flLayout is numbered last, so it is the last argument to the superclass even though the
    // superclass declares its field first.
    sViewsWithIds.put(R.id.flLayout, 12);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStakeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at slot 0 and the twelve IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityStakeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In the layout, slot 1 must be an ImageView, slots 5 to 11 must be TextView and slot 12 must
    // be a FrameLayout, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag here; any nonzero value means a pass is pending.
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
    // There are no observed fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
