/*
 * Draws a rounded rectangle centred on a point and scaled by the current animation value, first
 * with the caller's paint and then with its own thin stroke outline. Duration and interpolator are
 * fixed per instance by the constructor, defaulting to half a second on a decelerating curve.
 */
package app.widget

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator

import shape.ShapeAnimator

import io.selnorio.iopay.R

import java.util.concurrent.TimeUnit

import app.utils.floatToPixels

import com.blankj.utilcode.util.ColorUtils

class RoundRectPulseAnimator(
    private val height: Float,
    private val width: Float,
    private val radius: Float,
    private val duration: Long = DEFAULT_DURATION,
    private val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR
) : ShapeAnimator {
    // Outline drawn on top of the shape with the caller's paint
    private val paint = Paint().apply {
        isAntiAlias = true
        color = ColorUtils.getColor(R.color.color_617AFF)
        strokeWidth = 1f.floatToPixels().toFloat()
        style = Paint.Style.STROKE
    }

    override fun getInterpolator(): TimeInterpolator {
        return interpolator
    }

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        // value scales both half-extents, so a 200 by 100 shape at value 0.5 gets half-widths 50
        // and 25, which is a 100 by 50 rectangle about point.
        val recordHalfHeight = height / 2 * value
        val recordHalfWidth = width / 2 * value

        val rect = RectF(
            point.x - recordHalfWidth,
            point.y - recordHalfHeight,
            point.x + recordHalfWidth,
            point.y + recordHalfHeight
        )
        canvas.drawRoundRect(rect, radius, radius, paint)
        canvas.drawRoundRect(rect, radius, radius, this.paint)
    }

    override fun getDuration(): Long {
        return duration
    }

    companion object {
        /**
         * Converting milliseconds to milliseconds leaves the value at 500.
         */
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
    }
}
