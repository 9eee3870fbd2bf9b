/*
 * Exposes the wallet receive detail layout's child views as sixteen final fields: eight typed
 * View, two ImageView and six TextView. It also provides static helpers that inflate or bind the
 * activity_wallet_receive_detail resource. Overloads without a component pass DataBindingUtil's
 * default component to deprecated twins. Those twins call inflateInternal, or the base bind, and
 * cast the result. A subclass sets each field once through the protected constructor.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityWalletReceiveDetailBinding extends ViewDataBinding {
  /**
   * a, b, e, f, g, h, i and k are typed only as View, so a caller needs a cast to use anything
   * beyond View methods.
   */
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  /**
   * c and d are the same ImageView class; c is spelled fully qualified and d uses the import.
   */
  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View k;

  /**
   * l, m, n, p, q and r all share the TextView type, so only argument order distinguishes them.
   */
  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  /**
   * Values are stored in the order given. The implementation passes binding slots 1 to 16 in this
   * order, so moving a parameter of the same type would mismatch views without any error.
   */
  protected ActivityWalletReceiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, android.widget.ImageView c, ImageView d, View e, View f, View g, View h, View i, View k, TextView l, TextView m, TextView n, TextView p, TextView q, TextView r) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.p = p;
    this.q = q;
    this.r = r;
  }

  @NonNull
  public static ActivityWalletReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: attachToRoot true adds the tree to root.
    return (ActivityWalletReceiveDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_receive_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletReceiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root detached and its layout_ attributes unresolved.
    return (ActivityWalletReceiveDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_receive_detail, null, false, component);
  }

  public static ActivityWalletReceiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletReceiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from activity_wallet_receive_detail, since the lookup is
    // keyed by that layout id.
    return (ActivityWalletReceiveDetailBinding)bind(component, view, R.layout.activity_wallet_receive_detail);
  }
}
