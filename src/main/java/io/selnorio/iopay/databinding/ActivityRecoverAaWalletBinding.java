/*
 * Declares the typed binding for a wallet recovery layout. It holds an email input with its clear
 * icon and error text, content and empty-state containers, a retry button and a wallet list. The
 * constructor stores the eight views the subclass maps. The static inflate overloads call
 * inflateInternal with this layout id, and bind wraps a view that is already inflated.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityRecoverAaWalletBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so it offers listeners and visibility only, with no button-specific
   * methods unless cast.
   */
  @NonNull
  public final View btnTryAgain;

  @NonNull
  public final View clearIcon;

  @NonNull
  public final View emailContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final View llContent;

  @NonNull
  public final View llEmpty;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final RecyclerView walletsRecyclerView;

  /**
   * Eight views arrive in the order of bindings slots 1 to 8. Most are plain View, so swapping two
   * would still compile and wire the wrong view.
   */
  protected ActivityRecoverAaWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnTryAgain, View clearIcon, View emailContainer, EditText emailInput, View llContent, View llEmpty, TextView tvEmailError, RecyclerView walletsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.clearIcon = clearIcon;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.tvEmailError = tvEmailError;
    this.walletsRecyclerView = walletsRecyclerView;
  }

  @NonNull
  public static ActivityRecoverAaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecoverAaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return (ActivityRecoverAaWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_aa_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverAaWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecoverAaWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityRecoverAaWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_aa_wallet, null, false, component);
  }

  public static ActivityRecoverAaWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverAaWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding stored on the view if one exists.
    return (ActivityRecoverAaWalletBinding)bind(component, view, R.layout.activity_recover_aa_wallet);
  }
}
