/*
 * Exposes the main menu's two views as final fields: the HomeBottomBar and the ViewPager2 that
 * holds the home pages. ActivityMainMenuBindingImpl supplies them bottom bar first, pager second.
 */
package io.selnorio.iopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.selnorio.iopay.home.widget.HomeBottomBar;

public abstract class ActivityMainMenuBinding extends ViewDataBinding {

    @NonNull
    public final HomeBottomBar bottomBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 homeViewPager;

    public ActivityMainMenuBinding(Object bindingComponent, View root, int localFieldCount,
                                   HomeBottomBar bottomBar, ViewPager2 homeViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.homeViewPager = homeViewPager;
    }
}
