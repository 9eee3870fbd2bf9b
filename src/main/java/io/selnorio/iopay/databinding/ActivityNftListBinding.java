/*
 * Gives typed access to the two views with ids in the activity_nft_list layout: mLlEmpty, held as
 * a plain View, and the mRvTokens RecyclerView. The static inflate overloads create a new view
 * tree, while bind wraps a view tree that is already inflated. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated variant.
 * ActivityNftListBindingImpl locates the views and passes them to the protected constructor, which
 * stores them in final fields.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityNftListBinding extends ViewDataBinding {
  /**
   * Declared as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mLlEmpty;

  @NonNull
  public final RecyclerView mRvTokens;

  /**
   * Argument order matches slots 1 and 2 of the array that ActivityNftListBindingImpl builds.
   */
  protected ActivityNftListBinding(Object _bindingComponent, View _root, int _localFieldCount, View mLlEmpty, RecyclerView mRvTokens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlEmpty = mLlEmpty;
    this.mRvTokens = mRvTokens;
  }

  @NonNull
  public static ActivityNftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; the cast holds because the
    // class is chosen from the layout id.
    return (ActivityNftListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no parent layout
    // params.
    return (ActivityNftListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nft_list, null, false, component);
  }

  public static ActivityNftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_nft_list tree; the layout id selects the binding class.
    return (ActivityNftListBinding)bind(component, view, R.layout.activity_nft_list);
  }
}
