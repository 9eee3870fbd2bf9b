/*
 * Wires the inflated add/edit network layout to typed view fields. The static id table gives each
 * view a slot, the public constructor fills a slot array by walking the root view, and the private
 * constructor casts those slots into the superclass fields. No variables or observable fields are
 * held, so the dirty flags only record whether a rebind is pending.
 */
package io.selnorio.iopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public class ActivityAddEditNetworkBindingImpl extends ActivityAddEditNetworkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 is the root LinearLayout, so mapBindings is asked for 10
    // slots: nine views plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etChainId, 1);
    sViewsWithIds.put(R.id.etExplorer, 2);
    sViewsWithIds.put(R.id.etNetworkName, 3);
    sViewsWithIds.put(R.id.etRpcUrl, 4);
    sViewsWithIds.put(R.id.etSymbol, 5);
    sViewsWithIds.put(R.id.llEditRpc, 6);
    sViewsWithIds.put(R.id.llRpc, 7);
    sViewsWithIds.put(R.id.tvLabel, 8);
    sViewsWithIds.put(R.id.tvValue, 9);
  }

  /**
   * Any nonzero value means a rebind is pending; invalidateAll narrows it to bit 0x1 and
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddEditNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityAddEditNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange can always
    // answer false.
    super(bindingComponent, root, 0
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[1]
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[2]
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[3]
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[4]
        , (io.selnorio.iopay.ui.widget.EditTextStateful) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root; setRootTag then stores this binding
    // on the root view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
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
    // Reports any id as handled and stores nothing, because this binding has no variable fields.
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
      // Clearing the flags is the whole pass, since no view value depends on data;
      // hasPendingBindings stays false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
