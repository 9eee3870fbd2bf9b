/*
 * Draws a pill-shaped progress bar in two parts: a left shape with a rounded left cap covers the
 * percentage in pixels, and a right shape with a rounded right cap covers the rest, with parallel
 * slanted edges between them. setProgress turns the 0–100 value into a pixel edge after layout,
 * then either animates it or sets the edges directly. The animator's listeners write leftEdge and
 * rightEdge, and onDraw reads them to build both paths.
 */
package io.selnorio.iopay.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.selnorio.iopay.R
import kotlin.math.tan

/**
 * 左侧宽度：leftEdge
 * 右侧宽度：width - rightEdge
 */
class TopicProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) : View(context, attrs, style) {
    private var leftEdge: Int = 0
    private var rightEdge: Int = 0
    private var progress: Int = 0
    /**
     * This is computed from the unclamped input, so progress 100 or more leaves it at zero or
     * below and the right shape does not shrink while animating.
     */
    private var remainingProgress: Int = 0
    private val leftPaint: Paint = Paint()
    private val rightPaint: Paint = Paint()
    private val leftPath: Path = Path()
    private val rightPath: Path = Path()
    private var leftStartColor: Int = 0
    private var leftEndColor: Int = 0
    private var rightStartColor: Int = 0
    private var rightEndColor: Int = 0
    private var animator: ValueAnimator? = null
    /**
     * Pixel target of the current run; the update listener uses it to spread the right shape's
     * pull over the duration.
     */
    private var animationTarget: Int = 0
    private var animate: Boolean = true
    private var animationDuration: Long = 500
    private val slantAngle: Float = 45f

    init {
        leftStartColor = ContextCompat.getColor(context, R.color.color_00dc9c)
        leftEndColor = ContextCompat.getColor(context, R.color.color_00dc9c)
        rightStartColor = ContextCompat.getColor(context, R.color.color_f16381)
        rightEndColor = ContextCompat.getColor(context, R.color.color_f16381)
        rightPaint.isAntiAlias = true
        rightPaint.style = Paint.Style.FILL
        leftPaint.isAntiAlias = true
        leftPaint.style = Paint.Style.FILL
    }

    /**
     * Rebuilt on each read so the gradient spans the current left shape; init sets equal start and
     * end colors, so the fill is one solid color.
     */
    private val leftLinearGradient: Shader
        get() = LinearGradient(
            0f,
            0f,
            leftEdge.toFloat(),
            height.toFloat(),
            intArrayOf(leftStartColor, leftEndColor),
            null,
            Shader.TileMode.CLAMP
        )

    private val rightLinearGradient: Shader
        get() = LinearGradient(
            rightEdge.toFloat(),
            0f,
            width.toFloat(),
            height.toFloat(),
            intArrayOf(rightStartColor, rightEndColor),
            null,
            Shader.TileMode.CLAMP
        )

    fun animateToProgress(target: Int) {
        clearAnimation()
        // The animator and its listeners are created once and reused; later calls only reset the
        // value range and restart it from 0 after a 200 ms delay.
        if (null == animator) {
            animator = ValueAnimator().setDuration(animationDuration)
            animator?.startDelay = 200
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // When the run ends or is cancelled, rightEdge snaps to the final leftEdge, so
                // only the slant gap separates the shapes.
                override fun onAnimationEnd(animation: Animator) {
                    if (leftEdge != rightEdge) {
                        rightEdge = leftEdge
                        postInvalidateOnAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (leftEdge != rightEdge) {
                        rightEdge = leftEdge
                        postInvalidateOnAnimation()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator?.addUpdateListener { animation ->
                leftEdge = animation.animatedValue as Int
                val pulledPX =
                    ((width - animationTarget) / animationDuration.toFloat() * animation.currentPlayTime).toInt()
                // While animating, the right shape shrinks in from width in step with elapsed play
                // time. Example: width 400, target 120, duration 500, 250 ms played gives pulledPX 140
                // and rightEdge 260. With nothing remaining it stays at width and is not drawn.
                rightEdge = if (remainingProgress > 0) {
                    width - pulledPX
                } else {
                    width
                }
                postInvalidateOnAnimation()
            }
        }
        animationTarget = target
        animator?.setIntValues(0, target)
        animator?.start()
    }

    @Synchronized
    fun setProgress(progress: Int) {
        this.progress = progress
        remainingProgress = 100 - progress
        // Posted so that width is measured before the edge is computed; the clamp to 0–100 happens
        // only here. Example: progress 30 on width 400 gives leftEdge 120, which is then animated
        // up from 0.
        post {
            if (this.progress < 0) this.progress = 0
            if (this.progress > 100) this.progress = 100
            //计算百分比的实际像素
            val leftEdge = (this.progress / 100.0f * width).toInt()
            this@TopicProgressView.leftEdge = leftEdge
            if (animate) {
                animateToProgress(leftEdge)
            } else {
                rightEdge = leftEdge
                postInvalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Stops the right shape from reaching past leftEdge, since the linear pull and the
        // interpolated leftEdge can cross during a run.
        if (rightEdge < leftEdge) rightEdge = leftEdge
        //利用三角函数正切值计算斜边的水平偏移
        val slantDx = (height / tan(slantAngle.toDouble())).toInt()

        if (leftEdge > 0) {
            rightPath.reset()
            // rightPath holds the left shape. It runs from the top at leftEdge down the slant,
            // then along a half circle in the left height-by-height square from bottom to top, and
            // closes. At full width the bottom corner sits at width instead.
            rightPath.moveTo(leftEdge.toFloat(), 0f) //绘制左边形状
            rightPath.lineTo(
                (if (leftEdge < width) leftEdge - slantDx else width).toFloat(),
                height.toFloat()
            )
            rightPath.arcTo(
                0f, 0f, height.toFloat(), height.toFloat(),
                CIRCLE_START.toFloat(), HALF_CIRCLE_ANGLE.toFloat(), false
            )
            rightPath.close()
            leftPaint.shader = leftLinearGradient
            canvas.drawPath(rightPath, leftPaint)
        }
        if (rightEdge < width) {
            leftPath.reset()
            //绘制右边形状
            leftPath.moveTo((rightEdge + slantDx).toFloat(), 0f)
            leftPath.arcTo(
                (width - height).toFloat(),
                0f,
                width.toFloat(),
                height.toFloat(),
                -(CIRCLE_START.toFloat()),
                HALF_CIRCLE_ANGLE.toFloat(),
                false
            )
            leftPath.lineTo(rightEdge.toFloat(), height.toFloat())
            leftPath.close()
            rightPaint.shader = rightLinearGradient
            canvas.drawPath(leftPath, rightPaint)
        }
    }

    companion object {
        /**
         * Arc angles are in degrees, measured clockwise from the positive x axis as Canvas arcs
         * use them.
         */
        private const val CIRCLE_START: Int = 90
        private const val HALF_CIRCLE_ANGLE: Int = 180
    }
}
