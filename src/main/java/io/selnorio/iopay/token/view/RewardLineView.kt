/*
 * Plots three reward series from StakeRewardEntry rows as line charts that share one vertical
 * scale: total in the primary colour, hermes in pink and burn-drop in light green. They sit over a
 * dashed four-line grid, with value labels on the left and slanted month-day labels below.
 * setStockList stores the list, derives maxValue from the totals and clears any selection. onDraw
 * spaces the entries evenly along x and scales their values by maxValue for y. onTouchEvent
 * records a clamped horizontal touch position, and the next onDraw snaps it to the nearest entry,
 * enlarges that entry's three points and passes the total point's coordinates and the entry to the
 * coordinate listener.
 */
package io.selnorio.iopay.token.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation
import app.util.DateUtils
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.StakeRewardEntry
import java.util.Locale
import kotlin.math.abs

class RewardLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * linePaint and pointPaint are recoloured before each series, so one Paint per role serves all
     * three series.
     */
    private val linePaint = Paint()
    private val gridPaint = Paint()
    private val textPaint = Paint()
    private val pointPaint = Paint()
    /**
     * The paths are reused across frames and reset at the start of each drawing pass.
     */
    private val totalPath = Path()
    private val hermesPath = Path()
    private val burnDropPath = Path()

    private var dataList: List<StakeRewardEntry> = ArrayList()
    /**
     * Top of the vertical scale: the largest total reward plus 10%, or 1 when that is not
     * positive. Every series is divided by it.
     */
    private var maxValue = 0f

    private var primaryColor = ContextCompat.getColor(context, R.color.color_617AFF)
    private var hermesColor = ContextCompat.getColor(context, R.color.pink)
    private var burnDropColor = ContextCompat.getColor(context, R.color.light_green)
    private var titleColor = ContextCompat.getColor(context, R.color.color_title_thr)
    private var subTitleColor = ContextCompat.getColor(context, R.color.color_title_sub)

    /**
     * Insets in raw pixels around the plot area. The left inset leaves room for the value labels
     * and the bottom inset for the rotated dates.
     */
    private var paddingLeft = 80f
    private var paddingRight = 20f
    private var paddingTop = 40f
    private var paddingBottom = 60f

    private var textSize = 20f
    /**
     * Height of the glyph "0", measured once in init and used to centre the value labels on their
     * grid lines.
     */
    private var textHeight = 0f

    /**
     * Touch position relative to paddingLeft, clamped to the plot width; -1 means no selection.
     */
    private var touchX = -1f
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var dragging = false
    /**
     * Set on ACTION_DOWN and cleared only by setStockList, so the highlight stays drawn after the
     * finger lifts.
     */
    private var touchActive = false
    /**
     * Receives x and y of the highlighted total point in view coordinates plus its entry. It is
     * called from onDraw on every frame that shows a highlight.
     */
    private var coordinateChangeListener: ((Float, Float, StakeRewardEntry) -> Unit)? = null

    /**
     * Rounds to the nearest point rather than flooring. With spaceX 100, touchX 149 gives 1.99 and
     * index 1, while 150 gives index 2. Positions past either end clamp to the first or last
     * entry.
     */
    private fun getIndexAt(touchX: Float, spaceX: Float): Int {
        if (dataList.isEmpty()) return 0
        val rawIndex = ((touchX / spaceX) + 0.5f).toInt()
        return (rawIndex).coerceIn(0, dataList.size - 1)
    }

    init {
        linePaint.apply {
            isAntiAlias = true
            color = primaryColor
            strokeWidth = 3f
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        gridPaint.apply {
            isAntiAlias = true
            color = titleColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(
                floatArrayOf(NumberFormatUtils.floatToPixels(5f).toFloat(), NumberFormatUtils.floatToPixels(3f).toFloat()), 0f
            )
        }

        textPaint.apply {
            isAntiAlias = true
            color = subTitleColor
            textSize = this@RewardLineView.textSize
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        pointPaint.apply {
            isAntiAlias = true
            color = primaryColor
            style = Paint.Style.FILL
        }

        val bounds = Rect()
        textPaint.getTextBounds("0", 0, 1, bounds)
        textHeight = bounds.height().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        val baseY = height - paddingBottom

        // Four grid lines at 0, 1/3, 2/3 and the full height of the plot area, drawn from the base
        // line upward.
        for (i in 0..3) {
            val yRatio = i / 3f
            val y = baseY - yRatio * h
            canvas.drawLine(paddingLeft, y, width - paddingRight, y, gridPaint)

            // Without data, fixed placeholder labels are shown. With data, each label is its
            // fraction of maxValue; for example, maxValue 11 gives 0.0, 3.7, 7.3 and 11.0.
            if (dataList.isEmpty()) {
                val label = when (i) {
                    0 -> "0.0"
                    1 -> "2.5"
                    2 -> "5.0"
                    3 -> "7.5"
                    else -> ""
                }
                textPaint.textAlign = Paint.Align.RIGHT
                // Adding a third of textHeight lowers the baseline so the digits sit roughly
                // centred on their line.
                canvas.drawText(label, paddingLeft - 15, y + textHeight / 3, textPaint)
            } else {
                val scaled = yRatio * maxValue
                val label = String.format(Locale.getDefault(), "%.1f", scaled)
                textPaint.textAlign = Paint.Align.RIGHT
                canvas.drawText(label, paddingLeft - 15, y + textHeight / 3, textPaint)
            }
        }

        // Restores the default alignment that was changed for the value labels.
        textPaint.textAlign = Paint.Align.CENTER
        if (dataList.isEmpty()) return

        // Points are spread evenly across the plot width; for example, width 600 with 4 entries
        // gives spaceX 200. A single entry gets 0 and returns below before any line is drawn.
        val spaceX = if (dataList.size > 1) w / (dataList.size - 1) else 0f
        canvas.withSave {
            for (i in dataList.indices) {
                // With more than 20 entries only every other date label is drawn
                if (dataList.size > 20 && i % 2 == 0) continue
                val x = paddingLeft - 40f + i * spaceX
                val date = DateUtils.formatMonthDay(dataList[i].date)
                // Each date is moved to its anchor below the base line and rotated 45 degrees
                // counter-clockwise, so labels run up and to the right. The alignment is restored
                // after each label.
                canvas.withTranslation(x, baseY + 60) {
                    canvas.rotate(-45f)
                    textPaint.textAlign = Paint.Align.LEFT
                    canvas.drawText(date, 0f, 0f, textPaint)
                    textPaint.textAlign = Paint.Align.CENTER
                }
            }
        }

        // Dates are drawn even for a single entry, but a line needs at least two points.
        if (dataList.size < 2) return

        totalPath.reset()
        hermesPath.reset()
        burnDropPath.reset()

        val startX = paddingLeft
        // Value strings are parsed to floats. y grows downward, so larger values sit higher, and a
        // value equal to maxValue lands at paddingTop.
        val startY = baseY - ToastUtils2.parseFloatValue(dataList[0].totalRewardText()) / maxValue * h
        val hermesStartY = baseY - ToastUtils2.parseFloatValue(dataList[0].hermesRewardText()) / maxValue * h
        val burnDropStartY = baseY - ToastUtils2.parseFloatValue(dataList[0].burnDropRewardText()) / maxValue * h

        totalPath.moveTo(startX, startY)
        hermesPath.moveTo(startX, hermesStartY)
        burnDropPath.moveTo(startX, burnDropStartY)

        // At each x, burn-drop is drawn first and total last, so the total point covers the others
        // where they overlap. The lines follow the same order.
        pointPaint.color = burnDropColor
        canvas.drawCircle(startX, burnDropStartY, 4f, pointPaint)
        pointPaint.color = hermesColor
        canvas.drawCircle(startX, hermesStartY, 4f, pointPaint)
        pointPaint.color = primaryColor
        canvas.drawCircle(startX, startY, 4f, pointPaint)

        for (i in 1 until dataList.size) {
            val x = paddingLeft + i * spaceX
            val y = baseY - ToastUtils2.parseFloatValue(dataList[i].totalRewardText()) / maxValue * h
            val hy = baseY - ToastUtils2.parseFloatValue(dataList[i].hermesRewardText()) / maxValue * h
            val by = baseY - ToastUtils2.parseFloatValue(dataList[i].burnDropRewardText()) / maxValue * h

            totalPath.lineTo(x, y)
            hermesPath.lineTo(x, hy)
            burnDropPath.lineTo(x, by)

            pointPaint.color = burnDropColor
            canvas.drawCircle(x, by, 4f, pointPaint)
            pointPaint.color = hermesColor
            canvas.drawCircle(x, hy, 4f, pointPaint)
            pointPaint.color = primaryColor
            canvas.drawCircle(x, y, 4f, pointPaint)
        }

        linePaint.color = burnDropColor
        canvas.drawPath(burnDropPath, linePaint)
        linePaint.color = hermesColor
        canvas.drawPath(hermesPath, linePaint)
        linePaint.color = primaryColor
        canvas.drawPath(totalPath, linePaint)

        // The selection is drawn after the paths, so the enlarged markers and the vertical guide
        // appear on top.
        if (touchActive && touchX >= 0) {
            val index = getIndexAt(touchX, spaceX)
            val x = paddingLeft + index * spaceX
            val value = ToastUtils2.parseFloatValue(dataList[index].totalRewardText())
            val hermesValue = ToastUtils2.parseFloatValue(dataList[index].hermesRewardText())
            val burnDropValue = ToastUtils2.parseFloatValue(dataList[index].burnDropRewardText())
            val y = baseY - value / maxValue * h
            val hy = baseY - hermesValue / maxValue * h
            val by = baseY - burnDropValue / maxValue * h

            canvas.drawLine(x, paddingTop, x, baseY, gridPaint)
            pointPaint.color = burnDropColor
            canvas.drawCircle(x, by, 8f, pointPaint)
            pointPaint.color = hermesColor
            canvas.drawCircle(x, hy, 8f, pointPaint)
            pointPaint.color = primaryColor
            canvas.drawCircle(x, y, 8f, pointPaint)

            coordinateChangeListener?.invoke(x, y, dataList[index])
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val chartWidth = width - paddingLeft - paddingRight
        // Converts to plot coordinates so getIndexAt can divide by spaceX directly. Positions
        // outside the plot are clamped to its edges.
        val touchX = event.x - paddingLeft
        val clampedX = touchX.coerceIn(0f, chartWidth)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartY = event.y
                dragging = false
                touchActive = true
                this.touchX = clampedX
                // Claims the gesture at touch-down and keeps the parent from intercepting, so the
                // point under the finger shows at once.
                parent.requestDisallowInterceptTouchEvent(true)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag starts only once horizontal motion exceeds the touch slop and outweighs
                // vertical motion. Until then, move events go to the default View handling.
                if (!dragging) {
                    val dx = abs(event.x - touchStartX)
                    val dy = abs(event.y - touchStartY)
                    if (dx > dy && dx > ViewConfiguration.get(context).scaledTouchSlop) {
                        dragging = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                if (dragging) {
                    this.touchX = clampedX
                    invalidate()
                    return true
                }
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releases the parent's interception lock. touchActive and touchX are kept, so the
                // last selection stays drawn.
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnCoordinateChangeListener(listener: (Float, Float, StakeRewardEntry) -> Unit) {
        coordinateChangeListener = listener
    }

    fun setStockList(dataList: List<StakeRewardEntry>?) {
        // Null becomes an empty list, which onDraw renders as the placeholder axis.
        this.dataList = dataList ?: ArrayList()
        if (dataList.isNullOrEmpty()) {
            invalidate()
            return
        }

        // The scale comes from the total rewards only, and the hermes and burn-drop series are
        // drawn against the same maxValue. For example, totals 4, 10 and 7 give 10, and adding 10%
        // gives 11.
        if (dataList.isNotEmpty()) {
            maxValue = ToastUtils2.parseFloatValue(dataList[0].totalRewardText())
            for (stock in dataList) {
                val totalVal = ToastUtils2.parseFloatValue(stock.totalRewardText())
                if (totalVal > maxValue) {
                    maxValue = totalVal
                }
            }

            maxValue += maxValue * 0.1f

            // Keeps the divisor positive, so all-zero or negative totals still plot without a
            // division by zero.
            if (maxValue <= 0) {
                maxValue = 1f
            }
        }

        // New data clears any selection, because the old index may not exist in the new list.
        touchActive = false
        touchX = -1f
        invalidate()
    }
}
