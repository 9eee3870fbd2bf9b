/*
 * Wraps the activity_stake_learn_more layout, whose only referenced view is learnMoreButton, held
 * as a plain View. The inflate overloads build the tree from that layout through inflateInternal,
 * and bind wraps a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityStakeLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final View learnMoreButton;

  /**
   * The subclass passes the view it found for learnMoreButton; the field's type is View, so
   * button-specific calls need a cast.
   */
  protected ActivityStakeLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, View learnMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreButton = learnMoreButton;
  }

  @NonNull
  public static ActivityStakeLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return (ActivityStakeLearnMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakeLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakeLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStakeLearnMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stake_learn_more, null, false, component);
  }

  public static ActivityStakeLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStakeLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_stake_learn_more tree, since the lookup is keyed by
    // that layout ID.
    return (ActivityStakeLearnMoreBinding)bind(component, view, R.layout.activity_stake_learn_more);
  }
}
