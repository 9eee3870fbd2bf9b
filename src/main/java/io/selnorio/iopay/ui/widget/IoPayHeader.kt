/*
 * Provides a pull-to-refresh header for the SmartRefresh layout: an icon on a colored background
 * that spins while a refresh runs. The two-argument constructor, which the one-argument one
 * delegates to, inflates the view and loads the animation. onStateChanged starts the spin on
 * entering Refreshing, and onFinish stops it before the base class returns its finish result.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import io.selnorio.iopay.R

class IoPayHeader : InternalAbstract {
    /**
     * Loaded in setupViews and given a linear interpolator, so the spin keeps a constant speed
     * with no easing at the ends of each cycle.
     */
    private lateinit var refreshAnimation: Animation
    private lateinit var refreshIcon: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun setupViews(context: Context) {
        // Inflated with no parent, so the view has no parent until addView attaches it at the end
        // of setup.
        val v: View = LayoutInflater.from(context).inflate(R.layout.common_refresh_header, null, false)
        refreshIcon = v.findViewById(R.id.img_refresh)
        refreshAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_refresh)
        val lin = LinearInterpolator()
        refreshAnimation.interpolator = lin
        background = resources.getDrawable(R.color.color_refresh_header, context.theme)
        addView(v)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        refreshIcon.clearAnimation()
        return super.onFinish(refreshLayout, success)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (newState == RefreshState.Refreshing) {
            refreshIcon.startAnimation(refreshAnimation)
        }
        super.onStateChanged(refreshLayout, oldState, newState)
    }
}
