/*
 * Declares the typed view handles for the delegate detail layout and the static entry points that
 * produce them. Each inflate and bind overload ends in the data binding library, which inflates or
 * reads R.layout.activity_delegate_detail and returns an instance of the concrete subclass; the
 * cast works only because that layout's binding is this type. The constructor is the one place the
 * view fields are assigned, so all of them are final and set before any caller sees the object.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityDelegateDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Declared as plain View rather than a layout type, so callers get only View methods, such as
   * visibility and click listeners, on this and the other View-typed handles.
   */
  @NonNull
  public final View llCommunityPlan;

  @NonNull
  public final View llIntroduction;

  @NonNull
  public final View llRewardPlan;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final View llTechSupport;

  @NonNull
  public final View llTerm;

  @NonNull
  public final ProgressBar progressProductivity;

  @NonNull
  public final TextView tvApr;

  @NonNull
  public final TextView tvBlurb;

  @NonNull
  public final TextView tvCommunityPlan;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductivity;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRewardPlan;

  @NonNull
  public final View tvSelnorio;

  @NonNull
  public final TextView tvTechSupport;

  @NonNull
  public final TextView tvTerm;

  /**
   * Values are passed by position, so the parameter order must match the order in which the
   * subclass casts the mapped views; swapping two TextView arguments would compile and silently
   * bind the wrong views.
   */
  protected ActivityDelegateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner, android.widget.ImageView ivLogo, View llCommunityPlan, View llIntroduction, View llRewardPlan, LinearLayout llSocialMedia, View llTechSupport, View llTerm, ProgressBar progressProductivity, TextView tvApr, TextView tvBlurb, TextView tvCommunityPlan, TextView tvIntroduction, TextView tvLocation, TextView tvName, TextView tvProductivity, TextView tvRank, TextView tvRewardPlan, View tvSelnorio, TextView tvTechSupport, TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.llCommunityPlan = llCommunityPlan;
    this.llIntroduction = llIntroduction;
    this.llRewardPlan = llRewardPlan;
    this.llSocialMedia = llSocialMedia;
    this.llTechSupport = llTechSupport;
    this.llTerm = llTerm;
    this.progressProductivity = progressProductivity;
    this.tvApr = tvApr;
    this.tvBlurb = tvBlurb;
    this.tvCommunityPlan = tvCommunityPlan;
    this.tvIntroduction = tvIntroduction;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvProductivity = tvProductivity;
    this.tvRank = tvRank;
    this.tvRewardPlan = tvRewardPlan;
    this.tvSelnorio = tvSelnorio;
    this.tvTechSupport = tvTechSupport;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityDelegateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDelegateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the returned binding's
    // root is not yet added to it.
    return (ActivityDelegateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delegate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelegateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDelegateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the layout's root element are not resolved
    // against any container.
    return (ActivityDelegateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delegate_detail, null, false, component);
  }

  public static ActivityDelegateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelegateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of an already inflated activity_delegate_detail hierarchy instead of
    // inflating a new one; the cast assumes the view came from that layout.
    return (ActivityDelegateDetailBinding)bind(component, view, R.layout.activity_delegate_detail);
  }
}
