package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass supplies the binding logic; this class only holds the FrameLayout.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameLayout;

	public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
	FrameLayout frameLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		// The field is final, so this view reference never changes after construction.
		this.frameLayout = frameLayout;
	}
}
