/*
 * Shows a row of dot images, one per page, and highlights the dot for the page that a ViewPager or
 * ViewPager2 has selected. The count, drawables and dot size come from XML attributes;
 * setupWithViewPager fills in the count from the pager's adapter when it is still zero, and
 * updateIndicators rebuilds the dots whenever the count changes. Each pager type gets its own page
 * listener, which resets every dot's image on selection and is detached when the view leaves the
 * window or a new pager of the same type is set up. Positions are reduced modulo the dot count.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import io.selnorio.iopay.R

/**
 * IoViewPagerIndicator
 * when you out of the view pager,so you need to remove the listener
 *
 */
class IoViewPagerIndicator : LinearLayout {

    private var indicatorCount: Int = 0
    private var selectedDrawableRes: Int = 0
    private var unselectedDrawableRes: Int = 0
    private var indicatorWidth: Float = 0f
    private var indicatorHeight: Float = 0f
    /**
     * Computed from the system display metrics at construction, so 4 dp becomes 12 px on a
     * density-3 screen.
     */
    private var indicatorMargin = dpToPx(4f)
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.IoViewPagerIndicator, defStyleAttr, defStyleRes
        )
        // Orientation is set before updateIndicators runs, so the dots get left margins rather
        // than top margins.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        indicatorCount =
            attributes.getInteger(R.styleable.IoViewPagerIndicator_ioIndicatorCount, 0)
        selectedDrawableRes =
            attributes.getResourceId(R.styleable.IoViewPagerIndicator_ioSelectedIndicatorDrawable, 0)
        unselectedDrawableRes =
            attributes.getResourceId(R.styleable.IoViewPagerIndicator_ioUnselectedIndicatorDrawable, 0)
        indicatorWidth =
            attributes.getDimension(R.styleable.IoViewPagerIndicator_ioIndicatorWidth, 0f)
        indicatorHeight =
            attributes.getDimension(R.styleable.IoViewPagerIndicator_ioIndicatorHeight, 0f)
        updateIndicators()
        attributes.recycle()
    }

    private fun updateIndicators() {
        removeAllViews()
        // A count of 0 or 1 leaves the row empty, so a single page shows no indicator.
        if (indicatorCount > 1) {
            for (i in 0 until indicatorCount) {
                val indicator = ImageView(context)
                // A zero width or height attribute means the dot wraps its drawable; any other
                // value is a pixel size truncated to an Int.
                val layoutParams = LayoutParams(
                    if (indicatorWidth == 0f) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (indicatorWidth).toInt()
                    },
                    if (indicatorHeight == 0f) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (indicatorHeight).toInt()
                    }
                )
                if (i > 0) {
                    // Spacing goes only before dots after the first: a left margin when HORIZONTAL,
                    // a top margin when VERTICAL.
                    layoutParams.setMargins(if (orientation == HORIZONTAL) indicatorMargin.toInt() else 0,
                        if (orientation == VERTICAL) indicatorMargin.toInt() else 0, 0, 0)
                    indicator.setImageResource(unselectedDrawableRes)
                } else {
                    // After every rebuild the first dot is marked selected, whatever page the
                    // pager is on.
                    indicator.setImageResource(selectedDrawableRes)
                }
                addView(indicator, layoutParams)
            }
        }
    }

    /**
     * Returns 0 for an input of 0 without consulting the display metrics.
     */
    private fun dpToPx(dp: Float): Float {
        return if (dp != 0f) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, Resources.getSystem().displayMetrics
        ) else 0f
    }

    /**
     * Replaces all dots, which also moves the highlight back to the first one.
     */
    fun setIndicatorCount(count: Int) {
        indicatorCount = count
        updateIndicators()
    }

    /**
     * Unregistering here stops either pager from keeping this view as a listener after it leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        viewPager?.removeOnPageChangeListener(mOnPageChangedListener)
        viewPager2?.unregisterOnPageChangeCallback(mOnPageChangedCallback)
        super.onDetachedFromWindow()
    }

    /**
     * Null detaches the current pager. A nonzero count set earlier is kept; only a zero count is
     * taken from the adapter, and a missing adapter leaves it at zero. Removing before adding
     * prevents a double registration when the same pager is passed twice.
     */
    fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager?.removeOnPageChangeListener(mOnPageChangedListener)
        if (viewPager != null) {
            if (indicatorCount == 0) {
                indicatorCount = viewPager.adapter?.count ?: 0
                updateIndicators()
            }
            viewPager.removeOnPageChangeListener(mOnPageChangedListener)
            viewPager.addOnPageChangeListener(mOnPageChangedListener)
        }
        this.viewPager = viewPager
    }
    fun setupWithViewPager(viewPager2: ViewPager2?) {
        this.viewPager2?.unregisterOnPageChangeCallback(mOnPageChangedCallback)
        if (viewPager2 != null) {
            if (indicatorCount == 0) {
                indicatorCount = viewPager2.adapter?.itemCount ?: 0
                updateIndicators()
            }
            viewPager2.unregisterOnPageChangeCallback(mOnPageChangedCallback)
            viewPager2.registerOnPageChangeCallback(mOnPageChangedCallback)
        }
        this.viewPager2 = viewPager2
    }
    private val mOnPageChangedListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            if (indicatorCount == 0) return
            // With 3 dots, position 4 gives 4 % 3 = 1, so the second dot lights up.
            val selectedIndex = position % indicatorCount // 考虑循环abcabc下标逻辑
            children.forEachIndexed { index, view ->
                (view as ImageView).apply {
                    if (index == selectedIndex) {
                        setImageResource(selectedDrawableRes)
                    } else {
                        setImageResource(unselectedDrawableRes)
                    }
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }
    private val mOnPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        // Uses the same highlighting rule as the ViewPager listener, applied to ViewPager2
        // positions.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (indicatorCount == 0) return
            val selectedIndex = position % indicatorCount
            children.forEachIndexed { index, view ->
                (view as ImageView).apply {
                    if (index == selectedIndex) {
                        setImageResource(selectedDrawableRes)
                    } else {
                        setImageResource(unselectedDrawableRes)
                    }
                }
            }
        }
    }

}
