/*
 * Implements the manage-private-key binding for a layout with no binding variables or expressions.
 * The constructor maps the hierarchy into 18 slots: slot 0 holds the root LinearLayout and slots 1
 * to 17 hold the id'd views, which are cast and passed to the superclass constructor in field
 * order. A synchronized long dirty flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. No view is changed by binding.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityManagePrivateKeyBindingImpl extends ActivityManagePrivateKeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids are numbered 1 to 17 in the same order as the superclass constructor's parameters; slot
    // 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alias, 1);
    sViewsWithIds.put(R.id.ivEdit, 2);
    sViewsWithIds.put(R.id.ivHexKeyCopy, 3);
    sViewsWithIds.put(R.id.ivHexKeyToggle, 4);
    sViewsWithIds.put(R.id.ivLogo, 5);
    sViewsWithIds.put(R.id.ivQrCode, 6);
    sViewsWithIds.put(R.id.ivQrCodeToggle, 7);
    sViewsWithIds.put(R.id.ivWifCopy, 8);
    sViewsWithIds.put(R.id.ivWifQrCode, 9);
    sViewsWithIds.put(R.id.ivWifQrCodeToggle, 10);
    sViewsWithIds.put(R.id.ivWifToggle, 11);
    sViewsWithIds.put(R.id.llDelete, 12);
    sViewsWithIds.put(R.id.llPrivateKey, 13);
    sViewsWithIds.put(R.id.llWifContainer, 14);
    sViewsWithIds.put(R.id.tvHexKey, 15);
    sViewsWithIds.put(R.id.tvHexKeyLabel, 16);
    sViewsWithIds.put(R.id.tvWif, 17);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityManagePrivateKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 18 slots, the root plus seventeen ids. For example, R.id.tvWif maps to 17, so
    // bindings[17] becomes the tvWif field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityManagePrivateKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag was read during mapping and is cleared; setRootTag then records this binding
    // on the root for later bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind request sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requested after leaving the synchronized block, so scheduling runs without holding the
    // binding's lock.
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
    // There are no variables in this layout, so the arguments are ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was told 0 local fields, so no observable field exists to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the binding pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
