/*
 * Gives typed access to the views of the activity_mnemonic layout through eight non-null fields
 * that the constructor sets once. Static factories either inflate that layout or attach to a view
 * tree that already exists. Every factory ends in one of two ViewDataBinding helpers,
 * inflateInternal or bind, always with R.layout.activity_mnemonic, and casts the result to this
 * abstract type. The concrete subclass registered for the layout therefore decides how the fields
 * get filled. The shorter overloads only add DataBindingUtil's default component before
 * delegating.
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

public abstract class ActivityMnemonicBinding extends ViewDataBinding {
  @NonNull
  public final View btnMnemonicPath;

  @NonNull
  public final View btnRegenerate;

  @NonNull
  public final View llEye;

  @NonNull
  public final TextView mBip44Tips;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMnemonic;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verifyMnemonic;

  /**
   * Subclasses call this once with views already located in the inflated tree. The fields are
   * final, so they cannot be replaced later, and _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityMnemonicBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnMnemonicPath, View btnRegenerate, View llEye, TextView mBip44Tips, ImageView networkIcon, androidx.recyclerview.widget.RecyclerView rvMnemonic, TextView title, View verifyMnemonic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMnemonicPath = btnMnemonicPath;
    this.btnRegenerate = btnRegenerate;
    this.llEye = llEye;
    this.mBip44Tips = mBip44Tips;
    this.networkIcon = networkIcon;
    this.rvMnemonic = rvMnemonic;
    this.title = title;
    this.verifyMnemonic = verifyMnemonic;
  }

  @NonNull
  public static ActivityMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, as
    // with LayoutInflater; with attachToRoot true the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because inflateInternal builds the binding class tied to this layout id.
    return (ActivityMnemonicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mnemonic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMnemonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityMnemonicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mnemonic, null, false, component);
  }

  public static ActivityMnemonicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMnemonicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_mnemonic; the cast assumes the binding produced for it
    // is of this type.
    return (ActivityMnemonicBinding)bind(component, view, R.layout.activity_mnemonic);
  }
}
