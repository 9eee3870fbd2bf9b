/*
 * Holds the item_predict layout's logo image, three text views and a RecyclerView, and provides
 * the inflate and bind factories that return this binding. Every path goes through ViewDataBinding
 * with R.layout.item_predict: inflateInternal creates new views, and the base bind lookup handles
 * existing ones. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPredictBinding extends ViewDataBinding {
  /**
   * Only the widget reference is held here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvVolume;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Argument order is ivLogo, tvTitle, tvVolume, tvMore, recyclerView, matching slots 1 to 5 in
   * the implementing subclass.
   */
  protected ItemPredictBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvTitle, android.widget.TextView tvVolume, android.widget.TextView tvMore, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvVolume = tvVolume;
    this.tvTitle = tvTitle;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ItemPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPredictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_predict, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPredictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent to build layout parameters from, and attachToRoot is false, so the root
    // comes back unattached.
    return (ItemPredictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_predict, null, false, component);
  }

  public static ItemPredictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPredictBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPredictBinding)bind(component, view, R.layout.item_predict);
  }
}
