/*
 * Holds typed references to nine id-bound views of the activity_search_xapps layout and supplies
 * the factory methods that create the binding. The inflate overloads build the layout from
 * R.layout.activity_search_xapps, while bind wraps a tree that is already inflated. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * @Deprecated variants, which call into ViewDataBinding.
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

public abstract class ActivitySearchXappsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView a;

  @NonNull
  public final EditText b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final View h;

  @NonNull
  public final TextView i;

  /**
   * The parameter order must match the order in which the subclass passes the casted slots; each
   * value is stored in a final field.
   */
  protected ActivitySearchXappsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a, EditText b, View c, View d, View e, View f, RecyclerView g, View h, TextView i) {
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
  }

  @NonNull
  public static ActivitySearchXappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchXappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only when the library maps this layout id to this binding type.
    return (ActivitySearchXappsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_xapps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchXappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchXappsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given and the result is not attached.
    return (ActivitySearchXappsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_xapps, null, false, component);
  }

  public static ActivitySearchXappsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchXappsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library verify the view and choose the matching binding class.
    return (ActivitySearchXappsBinding)bind(component, view, R.layout.activity_search_xapps);
  }
}
