/*
 * Abstract holder for the initial guide layout's image and two text views. The subclass finds them
 * and passes them in; the constructor forwards the local field count to `ViewDataBinding` and
 * stores each view in a final field.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInitialGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView initialGuideImg;

  @NonNull
  public final TextView initialGuideSubTip;

  @NonNull
  public final TextView initialGuideTip;

  public FragmentInitialGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView initialGuideImg, TextView initialGuideSubTip, TextView initialGuideTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialGuideImg = initialGuideImg;
    this.initialGuideSubTip = initialGuideSubTip;
    this.initialGuideTip = initialGuideTip;
  }
}
