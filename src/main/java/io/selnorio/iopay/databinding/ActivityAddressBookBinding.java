/*
 * Holds the typed views of the address book screen (a search box, two lists, tabs and several
 * plain views) and offers static inflate and bind factories for R.layout.activity_address_book.
 * The three-argument and one-argument inflate forms add DataBindingUtil's default component and
 * forward to deprecated overloads that call ViewDataBinding.inflateInternal. bind wraps an
 * existing root view of the same layout. The subclass constructor supplies every field once, in
 * the parameter order below.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import io.selnorio.iopay.R;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Typed only as View, so callers need a cast to use anything beyond the View API.
   */
  @NonNull
  public final View flBook;

  @NonNull
  public final View llAdd;

  @NonNull
  public final View llEmpty;

  /**
   * recyclerViewBook and recyclerViewWallet are separate lists; each needs its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewBook;

  @NonNull
  public final RecyclerView recyclerViewWallet;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * Positional arguments; the subclass passes its slots 1 to 7 in exactly this order.
   */
  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, View flBook, View llAdd, View llEmpty, RecyclerView recyclerViewBook, RecyclerView recyclerViewWallet, com.google.android.material.tabs.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flBook = flBook;
    this.llAdd = llAdd;
    this.llEmpty = llEmpty;
    this.recyclerViewBook = recyclerViewBook;
    this.recyclerViewWallet = recyclerViewWallet;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added under root and the binding
    // still refers to the layout's own root view.
    return (ActivityAddressBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: parent null, attachToRoot false.
    return (ActivityAddressBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it; a view from a different
    // layout fails the cast.
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
