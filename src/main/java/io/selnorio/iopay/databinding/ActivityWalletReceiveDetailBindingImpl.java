/*
 * Maps the wallet receive detail layout into a seventeen-slot array: the root LinearLayout at 0
 * and sixteen id-keyed views at 1 to 16. It casts each slot to the type expected by the superclass
 * constructor and passes them in index order. Nothing is bound to data. A single dirty flag is
 * raised by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityWalletReceiveDetailBindingImpl extends ActivityWalletReceiveDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The put order sets each view's slot and its position among the superclass arguments. For
    // example, R.id.c at 3 is read as bindings[3], cast to ImageView, and stored in c; R.id.k at
    // 10 lands in k.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.a, 1);
    sViewsWithIds.put(R.id.b, 2);
    sViewsWithIds.put(R.id.c, 3);
    sViewsWithIds.put(R.id.d, 4);
    sViewsWithIds.put(R.id.e, 5);
    sViewsWithIds.put(R.id.f, 6);
    sViewsWithIds.put(R.id.g, 7);
    sViewsWithIds.put(R.id.h, 8);
    sViewsWithIds.put(R.id.i, 9);
    sViewsWithIds.put(R.id.k, 10);
    sViewsWithIds.put(R.id.l, 11);
    sViewsWithIds.put(R.id.m, 12);
    sViewsWithIds.put(R.id.n, 13);
    sViewsWithIds.put(R.id.p, 14);
    sViewsWithIds.put(R.id.q, 15);
    sViewsWithIds.put(R.id.r, 16);
  }

  /**
   * Initially all bits set, until invalidateAll in the constructor leaves just bit 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWalletReceiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root slot plus the sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityWalletReceiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A mismatch between a view's real class and its cast, such as R.id.d not being an ImageView,
    // throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // The root must be a LinearLayout. Its tag is cleared, and setRootTag then records this
    // binding on it.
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
    // Requested after the flag is set so the scheduled pass finds work pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a pass is owed, whether the value is the startup -1 or 1 from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every call reports success although no value is kept, because the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all the pass does.
      mDirtyFlags = 0;
    }
  }
}
