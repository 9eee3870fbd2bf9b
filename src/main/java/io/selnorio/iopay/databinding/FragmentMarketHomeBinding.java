/*
 * Abstract holder for the market home layout's `FrameLayout` and `HomeTabView`. The constructor
 * forwards the local field count to `ViewDataBinding` and stores both.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.home.widget.HomeTabView;

public abstract class FragmentMarketHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final HomeTabView tabView;

  public FragmentMarketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, HomeTabView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.tabView = tabView;
  }
}
