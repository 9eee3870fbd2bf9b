/*
 * Declares the six view references of the activity_user_agreement layout, with the static
 * factories that produce a binding for it. The views are a TextView, a CompoundButton, a
 * ScrollView and three plain Views. Inflating routes through ViewDataBinding.inflateInternal and
 * binding an existing view through ViewDataBinding.bind. Both are keyed by
 * R.layout.activity_user_agreement and both take the component from DataBindingUtil when none is
 * given. The fields are final and filled once by a subclass through the protected constructor.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  /**
   * Typed as CompoundButton, so checked state and change listeners are available without a cast.
   */
  @NonNull
  public final CompoundButton checkBox;

  @NonNull
  public final View checkLayout;

  @NonNull
  public final View nextButton;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final View tvScroll;

  /**
   * Three parameters share the View type, so their order must match the implementing class
   * exactly; a swap would compile and bind the wrong views.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText, CompoundButton checkBox, View checkLayout, View nextButton, android.widget.ScrollView scrollView, View tvScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.tvScroll = tvScroll;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached.
    return (ActivityUserAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
