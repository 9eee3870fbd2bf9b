/*
 * Bundles an animation's timing settings with a draw call that paints one frame at a point and
 * scale.
 */
package app.animation.style

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface AnimationStyle {
    val duration: Long
    val interpolator: TimeInterpolator
    val repeatMode: Int

    fun draw(canvas: Canvas, point: PointF, scaleFactor: Float, paint: Paint)
}
