/*
 * Abstract data-binding holder that keeps references to five views, each annotated non-null, and
 * passes the binding component, root view and local field count on to ViewDataBinding.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icLogo;

  @NonNull
  public final android.widget.ImageView icLogoText;

  @NonNull
  public final android.widget.ImageView icLogoContent;

  @NonNull
  public final android.view.View ivBack;

	@NonNull
	public final FrameLayout frameLayout;

	/**
	 * The view arguments come in the reverse of the field order, frameLayout first and icLogo
	 * last, so callers must pass them in this sequence.
	 */
	public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
	FrameLayout frameLayout, android.view.View ivBack, android.widget.ImageView icLogoContent, android.widget.ImageView icLogoText, android.widget.ImageView icLogo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icLogo = icLogo;
		this.icLogoText = icLogoText;
		this.icLogoContent = icLogoContent;
		this.ivBack = ivBack;
		this.frameLayout = frameLayout;
	}
}
