/*
 * Holds four view references (an EditText, an ImageView, a plain View and a RecyclerView), each
 * assigned once from a constructor parameter after the binding component, root and local field
 * count go to ViewDataBinding. A subclass must pass the views in this parameter order.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTransferTypeBinding extends ViewDataBinding {

    @NonNull
    public final EditText typeInput;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final View typeView;
    @NonNull
    public final RecyclerView typeRecyclerView;

    public ActivityTransferTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText typeInput
        , ImageView ivDelete
        , View typeView
        , RecyclerView typeRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeInput = typeInput;
        this.ivDelete = ivDelete;
        this.typeView = typeView;
        this.typeRecyclerView = typeRecyclerView;
    }

}
