/*
 * Concrete binding for activity_lock_screen. The public constructor lets mapBindings walk the view
 * tree once into an 18-slot array: slot 0 holds the root FrameLayout and slots 1 to 17 hold the
 * views listed in sViewsWithIds. The private constructor then hands those slots to the base class
 * fields in order. The layout has no variables or observed fields, so mDirtyFlags only records
 * whether the first binding pass has run.
 */
package com.quavotra.lockscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavotra.lockscreen.R;

public class ActivityLockScreenBindingImpl extends ActivityLockScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the bindings array and must match the index the private constructor
    // casts that view from. For example, tvHint sits in slot 17 and becomes the last argument.
    sViewsWithIds.put(R.id.codeView, 1);
    sViewsWithIds.put(R.id.ivClearNumber, 2);
    sViewsWithIds.put(R.id.ivFinger, 3);
    sViewsWithIds.put(R.id.llTopBack, 4);
    sViewsWithIds.put(R.id.lockScreenView, 5);
    sViewsWithIds.put(R.id.num0, 6);
    sViewsWithIds.put(R.id.num1, 7);
    sViewsWithIds.put(R.id.num2, 8);
    sViewsWithIds.put(R.id.num3, 9);
    sViewsWithIds.put(R.id.num4, 10);
    sViewsWithIds.put(R.id.num5, 11);
    sViewsWithIds.put(R.id.num6, 12);
    sViewsWithIds.put(R.id.num7, 13);
    sViewsWithIds.put(R.id.num8, 14);
    sViewsWithIds.put(R.id.num9, 15);
    sViewsWithIds.put(R.id.statusBarView, 16);
    sViewsWithIds.put(R.id.tvHint, 17);
  }

  /**
   * Starts with every bit set. invalidateAll sets it to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityLockScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the 17 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavotra.lockscreen.LockCodePointView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (com.quavotra.lockscreen.LockScreenView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag the mapper checked. setRootTag then stores this binding on the root,
    // so the binding can be found from the view.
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
    // Accepts every id without storing anything, since the layout declares no variables.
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
      // There is nothing to set here; clearing the flags is what makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
}
