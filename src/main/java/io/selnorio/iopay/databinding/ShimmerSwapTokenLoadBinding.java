/*
 * Abstract binding base that exposes its layout's one ShimmerLayout as a public final field,
 * assigned once in the constructor after ViewDataBinding is set up.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerSwapTokenLoadBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerLayout shimmerLayout;

    public ShimmerSwapTokenLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
