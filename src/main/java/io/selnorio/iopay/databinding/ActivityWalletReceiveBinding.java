/*
 * Exposes the wallet receive layout's child views as twenty-two final fields: twelve plain View,
 * two RecyclerView and eight TextView. It also provides the static entry points that inflate or
 * bind the activity_wallet_receive resource. Inflate overloads without a component delegate to
 * deprecated twins with DataBindingUtil's default component, and those twins call inflateInternal
 * and cast the result. A subclass fills every field once through the protected constructor, after
 * which the references never change.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityWalletReceiveBinding extends ViewDataBinding {
  /**
   * The fields a through l are typed only as View, so a caller that needs a subclass method must
   * cast.
   */
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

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
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  /**
   * m and n are the only RecyclerView references; adapters and layout managers are left to
   * callers.
   */
  @NonNull
  public final RecyclerView m;

  @NonNull
  public final RecyclerView n;

  /**
   * p through y are all TextView; with one shared type, only argument order keeps them apart.
   */
  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  /**
   * Arguments are stored in the order received. The implementation fills them from binding slots 1
   * to 22 in that same order, so reordering parameters of one type would silently swap views
   * rather than fail.
   */
  protected ActivityWalletReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, RecyclerView m, RecyclerView n, TextView p, TextView q, TextView r, TextView s, TextView t, TextView w, TextView x, TextView y) {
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
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @NonNull
  public static ActivityWalletReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so most callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because inflateInternal is keyed by activity_wallet_receive, and that
    // resource maps to a subclass of this type.
    return (ActivityWalletReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and its layout_ attributes go
    // unresolved.
    return (ActivityWalletReceiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_receive, null, false, component);
  }

  public static ActivityWalletReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_wallet_receive, because the lookup uses that layout id.
    return (ActivityWalletReceiveBinding)bind(component, view, R.layout.activity_wallet_receive);
  }
}
