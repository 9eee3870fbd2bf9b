package io.selnorio.iopay.market.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.selnorio.iopay.R

/** A bar split into the gainer share (green, from the left) and the rest (red). */
class RatioBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var ratio = 50

    /** The gainer share in percent, 0 to 100. */
    fun setRatio(percent: Int) {
        ratio = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val split = width * ratio / 100f
        paint.color = ContextCompat.getColor(context, R.color.color_00dc9c)
        canvas.drawRect(0f, 0f, split, height.toFloat(), paint)
        paint.color = ContextCompat.getColor(context, R.color.color_f16381)
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
