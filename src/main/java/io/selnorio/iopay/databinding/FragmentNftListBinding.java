/*
 * Holds final references to an empty-state LinearLayout, a RecyclerView and a TextView. The
 * constructor stores them after passing the common arguments to ViewDataBinding.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNftListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvTokens;
    @NonNull
    public final android.widget.TextView tvMarket;

    public FragmentNftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty, androidx.recyclerview.widget.RecyclerView mRvTokens, android.widget.TextView tvMarket
        ) {
        // _localFieldCount is the number of observed local fields; FragmentNftListBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.mRvTokens = mRvTokens;
        this.tvMarket = tvMarket;
    }
}
