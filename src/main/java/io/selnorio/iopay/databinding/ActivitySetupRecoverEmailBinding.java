/*
 * Exposes the ten views of the activity_setup_recover_email layout as public final fields, two
 * typed as EditText, two as TextView and the rest as plain View, and offers static ways to obtain
 * an instance. The inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that is already inflated. Overloads
 * without a component pass DataBindingUtil's default one, and a subclass does the view lookup and
 * supplies the references through the protected constructor.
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

public abstract class ActivitySetupRecoverEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText a;

  @NonNull
  public final EditText b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final TextView f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final TextView i;

  @NonNull
  public final View j;

  /**
   * Arguments arrive in the subclass's slot order, which must line up with this parameter list
   * because each one is stored as is.
   */
  protected ActivitySetupRecoverEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText a, EditText b, View c, View d, View e, TextView f, View g, View h, TextView i, View j) {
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
  }

  @NonNull
  public static ActivitySetupRecoverEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupRecoverEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned tree is not
    // added to it.
    return (ActivitySetupRecoverEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_recover_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupRecoverEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupRecoverEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ActivitySetupRecoverEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_recover_email, null, false, component);
  }

  public static ActivitySetupRecoverEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupRecoverEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's ID, so view must be the root of an
    // activity_setup_recover_email tree.
    return (ActivitySetupRecoverEmailBinding)bind(component, view, R.layout.activity_setup_recover_email);
  }
}
