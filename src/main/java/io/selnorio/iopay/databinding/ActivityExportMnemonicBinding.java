/*
 * Gives typed access to the five id-bearing views of the activity_export_mnemonic layout, and
 * creates that binding either by inflating the layout or by binding a view already built from it.
 * The two- and three-argument inflate forms and bind(View) add
 * DataBindingUtil.getDefaultComponent() and fall through to the overloads that take a component.
 * Those overloads ask ViewDataBinding for the binding of R.layout.activity_export_mnemonic and
 * cast it to this type. The view fields are set once, in the constructor, by the concrete
 * subclass.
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

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityExportMnemonicBinding extends ViewDataBinding {
  @NonNull
  public final View llEye;

  @NonNull
  public final View mIvCopy;

  @NonNull
  public final ImageView mIvViewer;

  @NonNull
  public final RecyclerView mRvMnemonic;

  @NonNull
  public final TextView mTvPath;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityExportMnemonicBinding(Object _bindingComponent, View _root, int _localFieldCount, View llEye, View mIvCopy, ImageView mIvViewer, RecyclerView mRvMnemonic, TextView mTvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEye = llEye;
    this.mIvCopy = mIvCopy;
    this.mIvViewer = mIvViewer;
    this.mRvMnemonic = mRvMnemonic;
    this.mTvPath = mTvPath;
  }

  @NonNull
  public static ActivityExportMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExportMnemonicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_export_mnemonic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportMnemonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must add it to a hierarchy.
    return (ActivityExportMnemonicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_export_mnemonic, null, false, component);
  }

  public static ActivityExportMnemonicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportMnemonicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExportMnemonicBinding)bind(component, view, R.layout.activity_export_mnemonic);
  }
}
