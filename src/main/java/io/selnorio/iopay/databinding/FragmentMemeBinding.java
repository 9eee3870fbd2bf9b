/*
 * Abstract holder for six views of the meme layout: three `LinearLayout`s, a `RecyclerView`, and
 * an `ImageView` and `TextView` named for the empty state. The subclass resolves them and passes
 * them in, and the constructor forwards the local field count to `ViewDataBinding` and stores each
 * in a final field.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMeme;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  public FragmentMemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmpty, LinearLayout llList, LinearLayout llMeme,
      RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llList = llList;
    this.llMeme = llMeme;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
