/*
 * Builds the delegate detail binding from an inflated hierarchy: mapBindings fills a 22-slot
 * array, with the root LinearLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to
 * 21. The private constructor then casts each slot to the type the parent constructor expects. No
 * variables or observable fields exist, so rebinding only moves mDirtyFlags between 0x1 and 0.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityDelegateDetailBindingImpl extends ActivityDelegateDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here are the indexes read in the private constructor. Adding a view needs a
    // new entry here, a larger count in mapBindings and a new cast in the matching position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.llCommunityPlan, 3);
    sViewsWithIds.put(R.id.llIntroduction, 4);
    sViewsWithIds.put(R.id.llRewardPlan, 5);
    sViewsWithIds.put(R.id.llSocialMedia, 6);
    sViewsWithIds.put(R.id.llTechSupport, 7);
    sViewsWithIds.put(R.id.llTerm, 8);
    sViewsWithIds.put(R.id.progressProductivity, 9);
    sViewsWithIds.put(R.id.tvApr, 10);
    sViewsWithIds.put(R.id.tvBlurb, 11);
    sViewsWithIds.put(R.id.tvCommunityPlan, 12);
    sViewsWithIds.put(R.id.tvIntroduction, 13);
    sViewsWithIds.put(R.id.tvLocation, 14);
    sViewsWithIds.put(R.id.tvName, 15);
    sViewsWithIds.put(R.id.tvProductivity, 16);
    sViewsWithIds.put(R.id.tvRank, 17);
    sViewsWithIds.put(R.id.tvRewardPlan, 18);
    sViewsWithIds.put(R.id.tvSelnorio, 19);
    sViewsWithIds.put(R.id.tvTechSupport, 20);
    sViewsWithIds.put(R.id.tvTerm, 21);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDelegateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array length: 21 id'd views plus the root at index 0, so it must be at least the
    // highest slot plus one, here 21 + 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityDelegateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view class in the layout; a mismatch throws ClassCastException
    // when the binding is created, not at compile time.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried in the layout; setRootTag then stores this binding on the
    // root so later lookups from that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves one bit set so hasPendingBindings reports true until executeBindings runs;
      // requestRebind then schedules that pass.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
