/*
 * Exposes a logo image and name and time text views of the item_stake_action layout and builds
 * bindings for it. Inflate overloads end at ViewDataBinding.inflateInternal and bind overloads at
 * ViewDataBinding.bind, with R.layout.item_stake_action. DataBindingUtil.getDefaultComponent() is
 * filled in where no component is given.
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

public abstract class ItemStakeActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Views come in field order (logo, name, time), and subclasses must pass them this way.
   */
  protected ItemStakeActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemStakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag, so attaching follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStakeActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stake_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStakeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStakeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag mean the root comes back detached.
    return (ItemStakeActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stake_action, null, false, component);
  }

  public static ItemStakeActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStakeActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout around the given
    // view.
    return (ItemStakeActionBinding)bind(component, view, R.layout.item_stake_action);
  }
}
