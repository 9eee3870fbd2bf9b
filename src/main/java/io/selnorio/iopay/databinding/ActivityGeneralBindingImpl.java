/*
 * Concrete binding for activity_general. Its static table gives each of the twenty-one view ids a
 * slot from 1 to 21. The constructor has mapBindings fill a 22-slot array from the inflated tree,
 * casts each slot to the type the parent expects and keeps slot 0 as the root LinearLayout. With
 * no variables and no observed fields, the binding's whole update cycle is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityGeneralBindingImpl extends ActivityGeneralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the parent constructor's parameter order: developerModeSwitch is slot 1
    // and the first view argument, and tvLanguage is slot 21 and the last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.developerModeSwitch, 1);
    sViewsWithIds.put(R.id.evmAddressSwitch, 2);
    sViewsWithIds.put(R.id.ivBlock, 3);
    sViewsWithIds.put(R.id.ivJazz, 4);
    sViewsWithIds.put(R.id.ivRobots, 5);
    sViewsWithIds.put(R.id.lDefault, 6);
    sViewsWithIds.put(R.id.lEth, 7);
    sViewsWithIds.put(R.id.lEvmAddressSwitchLayout, 8);
    sViewsWithIds.put(R.id.lJazzicon, 9);
    sViewsWithIds.put(R.id.lLanguage, 10);
    sViewsWithIds.put(R.id.lW3bstreamLayout, 11);
    sViewsWithIds.put(R.id.layoutAppearance, 12);
    sViewsWithIds.put(R.id.llAvatar, 13);
    sViewsWithIds.put(R.id.llDevelop, 14);
    sViewsWithIds.put(R.id.llGeoLayout, 15);
    sViewsWithIds.put(R.id.llTransferPush, 16);
    sViewsWithIds.put(R.id.llWeb3, 17);
    sViewsWithIds.put(R.id.locationIcon, 18);
    sViewsWithIds.put(R.id.newsLetterSwitch, 19);
    sViewsWithIds.put(R.id.pushRegisterSwitch, 20);
    sViewsWithIds.put(R.id.tvLanguage, 21);
  }

  /**
   * Every bit is set at the start; any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 22 is the root slot plus the 21 mapped ids; a view whose id is missing from the table is
    // not captured in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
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
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (androidx.appcompat.widget.SwitchCompat) bindings[19]
        , (androidx.appcompat.widget.SwitchCompat) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    // This cast needs the layout's root to be a LinearLayout; any other root type fails here with
    // ClassCastException.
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
    // Asks the base class to schedule executeBindings rather than running it inline.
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
