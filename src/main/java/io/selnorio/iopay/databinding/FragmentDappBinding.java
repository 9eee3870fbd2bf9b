/*
 * Exposes the eight views with ids in the fragment_dapp layout as typed final fields. Static
 * inflate and bind methods produce instances for that layout. The specific widget types let
 * callers use these views without casting: SwipeRefreshLayout, TabLayout, ViewPager2 and TextView.
 * The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component. Those deprecated ones cast the result of
 * ViewDataBinding.inflateInternal or bind to this type.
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

import androidx.viewpager2.widget.ViewPager2;

import io.selnorio.iopay.R;

/**
 * Abstract; FragmentDappBindingImpl supplies the views through the protected constructor.
 */
public abstract class FragmentDappBinding extends ViewDataBinding {
  @NonNull
  public final View hotIcon;

  /**
   * Typed as SwipeRefreshLayout so a caller can use its refresh API on this field without casting.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View scanIcon;

  @NonNull
  public final View searchLayout;

  /**
   * Typed as TabLayout; callers can use it with viewPager without casting either field.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final View tabsAllIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are stored in the same order as the Impl's binding slots 1 through 8. Reordering
   * them here means reordering the casts in FragmentDappBindingImpl too.
   */
  protected FragmentDappBinding(Object _bindingComponent, View _root, int _localFieldCount, View hotIcon, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, View scanIcon, View searchLayout, com.google.android.material.tabs.TabLayout tabLayout, View tabsAllIcon, TextView tvName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotIcon = hotIcon;
    this.refreshLayout = refreshLayout;
    this.scanIcon = scanIcon;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tabsAllIcon = tabsAllIcon;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  /**
   * When root is given and attachToRoot is false, root supplies layout parameters but does not
   * receive the view.
   */
  @NonNull
  public static FragmentDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dapp, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static FragmentDappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentDappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dapp, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_dapp, using the default component.
   */
  public static FragmentDappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDappBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDappBinding)bind(component, view, R.layout.fragment_dapp);
  }
}
