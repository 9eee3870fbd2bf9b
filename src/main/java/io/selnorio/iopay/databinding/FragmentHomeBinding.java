/*
 * Holds typed references to 19 views of the fragment_home layout and offers static helpers that
 * inflate that layout or bind a tree that is already inflated. Every helper without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_home and
 * casts the result to this type. The fields are final and set once in the protected constructor,
 * so they keep pointing at the same views for the life of the binding.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import io.selnorio.iopay.ui.widget.DragFloatActionView;

import io.selnorio.iopay.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final FrameLayout flList;

  /**
   * icWalletImg, ivNetwork and mIvWalletConnect are RoundedImageView instances, so the rounding
   * calls from that library can be made on them directly.
   */
  @NonNull
  public final RoundedImageView icWalletImg;

  @NonNull
  public final ImageView ivAA;

  @NonNull
  public final RoundedImageView ivNetwork;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  /**
   * This field uses the app's own DragFloatActionView type, so code that reads it compiles against
   * that widget class.
   */
  @NonNull
  public final DragFloatActionView dragFloatActionView;

  @NonNull
  public final RoundedImageView mIvWalletConnect;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * tabLayout, tabLayoutTop and viewMenuRed are typed only as View, so calling anything beyond the
   * View methods needs a cast to the real widget class.
   */
  @NonNull
  public final View tabLayout;

  @NonNull
  public final View tabLayoutTop;

  @NonNull
  public final TextView tvAllNetwork;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final View viewMenuRed;

  /**
   * Each argument is stored in the field with the same name. A subclass must pass the views in
   * exactly this order, because parameters are matched by position. Several parameters share a
   * type, so a swap would still compile and would bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout flCard, FrameLayout flList, RoundedImageView icWalletImg, ImageView ivAA, RoundedImageView ivNetwork, RelativeLayout relativeLayoutHeader, ImageView ivWatch, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond, DragFloatActionView dragFloatActionView, RoundedImageView mIvWalletConnect, SwipeRefreshLayout swipeRefreshLayout, NestedScrollView nestedScrollView, View tabLayout, View tabLayoutTop, TextView tvAllNetwork, TextView textViewSecond, View viewMenuRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flCard = flCard;
    this.flList = flList;
    this.icWalletImg = icWalletImg;
    this.ivAA = ivAA;
    this.ivNetwork = ivNetwork;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.ivWatch = ivWatch;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.dragFloatActionView = dragFloatActionView;
    this.mIvWalletConnect = mIvWalletConnect;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.tabLayoutTop = tabLayoutTop;
    this.tvAllNetwork = tvAllNetwork;
    this.textViewSecond = textViewSecond;
    this.viewMenuRed = viewMenuRed;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false lets the parent's layout parameters apply to
    // the inflated root without adding it to that parent.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating here uses no parent and does not attach, so the caller must add the returned root
    // view to its container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Use this overload when the tree already exists, rather than inflating a new copy.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
