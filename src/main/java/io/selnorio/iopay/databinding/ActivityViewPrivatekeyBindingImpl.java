/*
 * Concrete binding for the private-key view layout. Construction maps the view tree into a 13-slot
 * array, casts slots 1 to 12 into the parent's fields, tags the root and schedules one binding
 * pass. There are no layout variables or observed fields, so the pass only clears mDirtyFlags, and
 * all view content must be set by the caller through the public fields.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.selnorio.iopay.R;

public class ActivityViewPrivatekeyBindingImpl extends ActivityViewPrivatekeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHexCopy, 1);
    sViewsWithIds.put(R.id.ivHexEye, 2);
    sViewsWithIds.put(R.id.ivHexQr, 3);
    sViewsWithIds.put(R.id.ivHexQrCode, 4);
    sViewsWithIds.put(R.id.ivWifCopy, 5);
    sViewsWithIds.put(R.id.ivWifEye, 6);
    sViewsWithIds.put(R.id.ivWifQr, 7);
    sViewsWithIds.put(R.id.ivWifQrCode, 8);
    sViewsWithIds.put(R.id.llWifContainer, 9);
    sViewsWithIds.put(R.id.tvHexKey, 10);
    sViewsWithIds.put(R.id.tvHexKeyLabel, 11);
    sViewsWithIds.put(R.id.tvWifKey, 12);
  }

  /**
   * A pending-work flag, read and written only inside synchronized(this). It is -1 before
   * invalidateAll first runs, 1 after invalidateAll and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityViewPrivatekeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root plus the twelve ids above. A smaller count would leave no slot for the
    // highest index, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityViewPrivatekeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[9] is cast to LinearLayout and the other slots to ImageView or TextView. If the
    // layout changed a view's type, the cast would fail here during construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The cast requires the layout's root element to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a pass, so hasPendingBindings reports true until the pass runs.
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
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing them, since the layout declares no variables.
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
