/*
 * Holds typed references to the address book edit layout: three text fields and two Material
 * TextInputLayout containers. The static inflate and bind overloads pass
 * R.layout.activity_edit_address_book to the data binding library and cast what comes back. The
 * protected constructor is how the concrete subclass fills the final fields.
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

import io.selnorio.iopay.R;

public abstract class ActivityEditAddressBookBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available without a cast, whatever subclass
   * the layout declares.
   */
  @NonNull
  public final TextView firstEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstInputLayout;

  @NonNull
  public final TextView secondEditText;

  @NonNull
  public final TextView thirdEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;

  /**
   * Values arrive by position from the subclass's casts of slots 1 to 5, so the order here fixes
   * which view lands in which field.
   */
  protected ActivityEditAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstEditText, com.google.android.material.textfield.TextInputLayout firstInputLayout, TextView secondEditText, TextView thirdEditText, com.google.android.material.textfield.TextInputLayout thirdInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.firstInputLayout = firstInputLayout;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.thirdInputLayout = thirdInputLayout;
  }

  @NonNull
  public static ActivityEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only given root's layout
    // params.
    return (ActivityEditAddressBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so layout_ attributes on the root element are not applied
    // at this point.
    return (ActivityEditAddressBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address_book, null, false, component);
  }

  public static ActivityEditAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressBookBinding)bind(component, view, R.layout.activity_edit_address_book);
  }
}
