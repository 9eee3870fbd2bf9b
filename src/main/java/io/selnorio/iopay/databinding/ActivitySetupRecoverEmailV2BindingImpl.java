/*
 * A static table maps twelve view IDs to slots 1 to 12, and mapBindings walks the inflated tree
 * once to fill a thirteen-slot array, with slot 0 holding the root LinearLayout. The private
 * constructor casts each slot to the type the superclass expects and then schedules a first
 * binding pass. A single dirty word under the instance lock tracks pending work, and
 * executeBindings only clears it because the layout binds no expressions.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivitySetupRecoverEmailV2BindingImpl extends ActivitySetupRecoverEmailV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnConfirm, 1);
    sViewsWithIds.put(R.id.etCode, 2);
    sViewsWithIds.put(R.id.etEmail, 3);
    sViewsWithIds.put(R.id.ivNetwork, 4);
    sViewsWithIds.put(R.id.llEmail, 5);
    sViewsWithIds.put(R.id.llNetwork, 6);
    sViewsWithIds.put(R.id.tvCodeError, 7);
    sViewsWithIds.put(R.id.tvCountDown, 8);
    sViewsWithIds.put(R.id.tvEmailError, 9);
    sViewsWithIds.put(R.id.tvEmailTips, 10);
    sViewsWithIds.put(R.id.tvNetworkName, 11);
    sViewsWithIds.put(R.id.tvSendCode, 12);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySetupRecoverEmailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root in slot 0 plus the twelve IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
  }

  private ActivitySetupRecoverEmailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is cast to ImageView, slots 2 and 3 to EditText and slots 8 and 11 to TextView, so
    // the views with those IDs must be of those classes or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier value with the single flag 0x1, the only one this binding defines.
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
      // Clearing under the lock pairs with the check in hasPendingBindings, which then reports
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
