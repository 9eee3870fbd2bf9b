/*
 * Exposes the initial guide screen's views: a ViewPager2 for the guide pages, an
 * IoViewPagerIndicator and a start text view.
 */
package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.selnorio.iopay.ui.widget.IoViewPagerIndicator;

public abstract class ActivityInitialGuideBinding extends ViewDataBinding {

    @NonNull
    public final IoViewPagerIndicator indicator;

    @NonNull
    public final TextView startEnjoyText;

    @NonNull
    public final ViewPager2 guideViewPager;

    /**
     * The parameter order is indicator, start text, pager. This differs from the id order in
     * ActivityInitialGuideBindingImpl, so that class casts slots 3, 2 and 1 in that sequence.
     */
    public ActivityInitialGuideBinding(Object bindingComponent, View root, int localFieldCount,
                                       IoViewPagerIndicator indicator, TextView startEnjoyText, ViewPager2 guideViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.startEnjoyText = startEnjoyText;
        this.guideViewPager = guideViewPager;
    }
}
