/*
 * Makes a view whose height is always the system status bar height, so it can hold that space
 * under an immersive status bar. getStatusHeight reads the platform dimension and onMeasure
 * applies it.
 */
package io.selnorio.iopay

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.utils.NumberFormatUtils

/**
 * 沉浸式状态栏高度占位view
 */
class StatusBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private fun getStatusHeight(): Int {
        var statusHeight = 0
        // The dimension is looked up by name at runtime. An id of 0 means it was not found, so the
        // height stays 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusHeight
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val statusHeight = getStatusHeight()
        // The width spec passes through unchanged. The height is EXACTLY the looked-up size (a 72
        // px resource gives 72), or NumberFormatUtils.intToPixels(20) when the lookup yields 0 or
        // less.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(if (statusHeight <= 0)
                    NumberFormatUtils.intToPixels(20) else
                    statusHeight, MeasureSpec.EXACTLY))
    }
}
