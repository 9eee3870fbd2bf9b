/*
 * Exposes the refresh layout of the fragment_gift layout and provides static entry points that
 * either inflate that layout or bind an already inflated tree. Each entry point returns this type.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand the actual work to ViewDataBinding with
 * R.layout.fragment_gift.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.selnorio.iopay.R;

public abstract class FragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor is protected, so instances come only from a subclass that has already located
   * the refresh layout in the inflated tree.
   */
  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A caller that wants a detached view passes a null root and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding built for fragment_gift is this class or a subclass of it.
    return (FragmentGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  public static FragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is bound as the root of a fragment_gift tree.
    return (FragmentGiftBinding)bind(component, view, R.layout.fragment_gift);
  }
}
