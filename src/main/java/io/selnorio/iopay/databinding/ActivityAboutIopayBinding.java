/*
 * Gives typed access to eleven views of the activity_about_iopay layout: ten held as plain View
 * and tvVersion as a TextView. The static inflate overloads create the layout and return its
 * binding, while bind wraps a root view that was inflated elsewhere. The shorter overloads differ
 * from the longer ones only by supplying DataBindingUtil.getDefaultComponent() as the component.
 * The protected constructor is the single place the fields are set, and a subclass does the view
 * lookup that provides its arguments.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityAboutIopayBinding extends ViewDataBinding {
  @NonNull
  public final View checkUpdate;

  @NonNull
  public final View community;

  @NonNull
  public final View featureRequests;

  @NonNull
  public final View feedback;

  @NonNull
  public final View ivUpdateTag;

  @NonNull
  public final View joinBeta;

  @NonNull
  public final View privacyPolicy;

  @NonNull
  public final View termsOfService;

  @NonNull
  public final View testEntry;

  @NonNull
  public final View translationContributors;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments must arrive in the same order as the fields, because every parameter except
   * tvVersion has the type View and a swap would still compile.
   */
  protected ActivityAboutIopayBinding(Object _bindingComponent, View _root, int _localFieldCount, View checkUpdate, View community, View featureRequests, View feedback, View ivUpdateTag, View joinBeta, View privacyPolicy, View termsOfService, View testEntry, View translationContributors, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUpdate = checkUpdate;
    this.community = community;
    this.featureRequests = featureRequests;
    this.feedback = feedback;
    this.ivUpdateTag = ivUpdateTag;
    this.joinBeta = joinBeta;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.testEntry = testEntry;
    this.translationContributors = translationContributors;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutIopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to layout inflation; with attachToRoot true, the new
    // layout is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutIopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutIopayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_iopay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutIopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutIopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAboutIopayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_iopay, null, false, component);
  }

  public static ActivityAboutIopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutIopayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an activity_about_iopay
    // layout.
    return (ActivityAboutIopayBinding)bind(component, view, R.layout.activity_about_iopay);
  }
}
