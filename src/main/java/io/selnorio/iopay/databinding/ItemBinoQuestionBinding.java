/*
 * Holds the question text view of the item_bino_question layout and offers static ways to build
 * that holder, either by inflating the layout or by wrapping an existing view. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads do the inflating or binding for this layout id.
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

public abstract class ItemBinoQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  /**
   * tvQuestion is assigned only here, from a view that the subclass located.
   */
  protected ItemBinoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  /**
   * Pass attachToRoot true to add the new view to root at once; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemBinoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBinoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBinoQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bino_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBinoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBinoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBinoQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bino_question, null, false, component);
  }

  /**
   * Expects a view inflated from item_bino_question, since the result is cast to this type.
   */
  public static ItemBinoQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinoQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBinoQuestionBinding)bind(component, view, R.layout.item_bino_question);
  }
}
