/*
 * Supplies a zero-length, linearly timed, reversing animation style whose draw step paints
 * nothing, for use where a style is required but no visible effect is wanted.
 */
package app.animation.style

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import java.util.concurrent.TimeUnit

class DefaultAnimationStyle(
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
    override val repeatMode: Int = ValueAnimator.REVERSE
) : AnimationStyle {

    companion object {

        @JvmField
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(0)

        @JvmField
        val DEFAULT_INTERPOLATOR = LinearInterpolator()
    }

    /**
     * Ignores every argument and leaves the canvas untouched.
     */
    override fun draw(canvas: Canvas, point: PointF, scaleFactor: Float, paint: Paint) {
        //do nothing
    }
}
