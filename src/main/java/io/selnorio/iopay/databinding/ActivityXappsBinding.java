/*
 * Abstract binding for activity_xapps that exposes twenty-five views as public final fields, set
 * once in the constructor from the views its subclass found. Static inflate and bind overloads
 * pass R.layout.activity_xapps to the library and cast the result. The overloads without a
 * component use DataBindingUtil's default component. Most fields are typed View; only etUrlLand,
 * flMulti, ivSafe, ivSafeLand and the three text views carry a narrower type, so only those allow
 * widget calls without a cast.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityXappsBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnBackLand;

  @NonNull
  public final View btnOpts;

  @NonNull
  public final View btnOptsLand;

  /**
   * The one EditText, so callers can read or replace the typed text directly.
   */
  @NonNull
  public final EditText etUrlLand;

  /**
   * The FrameLayout type gives access to addView and removeView for changing its children at
   * runtime.
   */
  @NonNull
  public final android.widget.FrameLayout flMulti;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivBackLand;

  @NonNull
  public final View ivBarcodeClose;

  @NonNull
  public final View ivForward;

  @NonNull
  public final View ivForwardLand;

  @NonNull
  public final View ivLandscape;

  @NonNull
  public final View ivPortrait;

  @NonNull
  public final View ivRefresh;

  /**
   * The ImageView type allows setImageResource or setImageDrawable without a cast; ivSafeLand
   * below has the same type.
   */
  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView ivSafeLand;

  @NonNull
  public final View llBarcode;

  @NonNull
  public final View llBottom;

  @NonNull
  public final View llSearch;

  @NonNull
  public final View llToolBar;

  @NonNull
  public final View llToolBarContent;

  @NonNull
  public final View llToolBarLand;

  /**
   * tvTabCount, tvTabCountLand and tvTitle are TextView, so setText works on them directly.
   */
  @NonNull
  public final TextView tvTabCount;

  @NonNull
  public final TextView tvTabCountLand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical id order and must match the subclass's slots 1 to 25. Long runs
   * of View parameters, such as ivBack through ivRefresh, would accept a swapped argument without
   * a compile error.
   */
  protected ActivityXappsBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnBack, View btnBackLand, View btnOpts, View btnOptsLand, EditText etUrlLand, android.widget.FrameLayout flMulti, View ivBack, View ivBackLand, View ivBarcodeClose, View ivForward, View ivForwardLand, View ivLandscape, View ivPortrait, View ivRefresh, ImageView ivSafe, ImageView ivSafeLand, View llBarcode, View llBottom, View llSearch, View llToolBar, View llToolBarContent, View llToolBarLand, TextView tvTabCount, TextView tvTabCountLand, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackLand = btnBackLand;
    this.btnOpts = btnOpts;
    this.btnOptsLand = btnOptsLand;
    this.etUrlLand = etUrlLand;
    this.flMulti = flMulti;
    this.ivBack = ivBack;
    this.ivBackLand = ivBackLand;
    this.ivBarcodeClose = ivBarcodeClose;
    this.ivForward = ivForward;
    this.ivForwardLand = ivForwardLand;
    this.ivLandscape = ivLandscape;
    this.ivPortrait = ivPortrait;
    this.ivRefresh = ivRefresh;
    this.ivSafe = ivSafe;
    this.ivSafeLand = ivSafeLand;
    this.llBarcode = llBarcode;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llToolBar = llToolBar;
    this.llToolBarContent = llToolBarContent;
    this.llToolBarLand = llToolBarLand;
    this.tvTabCount = tvTabCount;
    this.tvTabCountLand = tvTabCountLand;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityXappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityXappsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_xapps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXappsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXappsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_xapps, null, false, component);
  }

  public static ActivityXappsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXappsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_xapps inflation.
    return (ActivityXappsBinding)bind(component, view, R.layout.activity_xapps);
  }
}
