/*
 * Gives typed access to the view_home_bottom_bar layout, whose views fall into four groups named
 * discover, market, swap and wallet. Each group has an AppCompatImageView, a LinearLayout, a
 * LottieAnimationView and a TextView. The concrete subclass passes all sixteen references in
 * through the protected constructor, and they never change afterwards. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.view_home_bottom_bar. Where no component is passed, DataBindingUtil's default component
 * is used.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import io.selnorio.iopay.R;

public abstract class ViewHomeBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiscover;

  @NonNull
  public final AppCompatImageView ivMarket;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LottieAnimationView lottieDiscover;

  @NonNull
  public final LottieAnimationView lottieMarket;

  @NonNull
  public final LottieAnimationView lottieSwap;

  @NonNull
  public final LottieAnimationView lottieWallet;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvWallet;

  /**
   * Arguments follow the field declaration order: all images, then layouts, then animations, then
   * texts, each set ordered discover, market, swap, wallet. A subclass that swaps two arguments of
   * the same type still compiles but wires the wrong views.
   */
  protected ViewHomeBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDiscover, AppCompatImageView ivMarket, AppCompatImageView ivSwap, AppCompatImageView ivWallet, LinearLayout llDiscover, LinearLayout llMarket, LinearLayout llSwap, LinearLayout llWallet, LottieAnimationView lottieDiscover, LottieAnimationView lottieMarket, LottieAnimationView lottieSwap, LottieAnimationView lottieWallet, TextView tvDiscover, TextView tvMarket, TextView tvSwap, TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscover = ivDiscover;
    this.ivMarket = ivMarket;
    this.ivSwap = ivSwap;
    this.ivWallet = ivWallet;
    this.llDiscover = llDiscover;
    this.llMarket = llMarket;
    this.llSwap = llSwap;
    this.llWallet = llWallet;
    this.lottieDiscover = lottieDiscover;
    this.lottieMarket = lottieMarket;
    this.lottieSwap = lottieSwap;
    this.lottieWallet = lottieWallet;
    this.tvDiscover = tvDiscover;
    this.tvMarket = tvMarket;
    this.tvSwap = tvSwap;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static ViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, and that overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHomeBottomBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to its
    // container.
    return (ViewHomeBottomBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_bottom_bar, null, false, component);
  }

  public static ViewHomeBottomBarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from view_home_bottom_bar, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view before
    // the result is cast.
    return (ViewHomeBottomBarBinding)bind(component, view, R.layout.view_home_bottom_bar);
  }
}
