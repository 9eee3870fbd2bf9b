/*
 * Exposes the ten views of the dialog_edit_approver_contract layout: an EditText, three TextViews
 * and six views typed as plain View. The factory methods differ only in whether a parent and a
 * component are passed. All of them inflate or bind against the same layout id and cast the
 * library's result to this class.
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

import io.selnorio.iopay.R;

public abstract class DialogEditApproverContractBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivCopy;

  @NonNull
  public final View llCertified;

  @NonNull
  public final View llEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View tvExplorer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Ten views arrive in the same alphabetical order as the implementation's slots one to ten;
   * swapping two arguments of the same type would compile but wire the wrong views.
   */
  protected DialogEditApproverContractBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, View ivClose, View ivCopy, View llCertified, View llEdit, TextView tvAddress, View tvExplorer, TextView tvName, View tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.llCertified = llCertified;
    this.llEdit = llEdit;
    this.tvAddress = tvAddress;
    this.tvExplorer = tvExplorer;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditApproverContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component; root and
    // attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditApproverContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditApproverContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_approver_contract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditApproverContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditApproverContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters of the root element are not resolved against a
    // container and the view is returned unattached.
    return (DialogEditApproverContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_approver_contract, null, false, component);
  }

  public static DialogEditApproverContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditApproverContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditApproverContractBinding)bind(component, view, R.layout.dialog_edit_approver_contract);
  }
}
