/*
 * Draws a scrollable, pinch-zoomable candlestick chart over a three-band grid and reports its
 * state to a KLineChangeListener. setData stores the candles in reverse order, and endIndex marks
 * the candle drawn at the right edge. Each onDraw derives the visible window from the view width,
 * candle width, gap and scaleX, then fits that window's price range to the height. Touches pan the
 * window by whole candles, a second pointer zooms, and holding still past the long-press timeout
 * shows a crosshair that follows the finger.
 */
package io.selnorio.iopay.token.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import app.utils.NumberFormatUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.CandlesData
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class StockCandleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onRangeChanged and onDataChanged fire from every onDraw. onCandleSelected fires from
     * crosshair drawing, from setData and on release.
     */
    interface KLineChangeListener {
        fun onRangeChanged(maxPrice: Float, minPrice: Float, maxTime: Long, minTime: Long)
        fun onDataChanged(candles: List<CandlesData>, endIndex: Int, candleScaleX: Float)
        fun onCandleSelected(isLongPress: Boolean, candle: CandlesData, touchX: Float, touchY: Float)
    }

    private var klineListener: KLineChangeListener? = null

    private val upPaint = Paint()
    private val downPaint = Paint()
    private val crosshairPaint = Paint()
    private val candlePaint = Paint()
    private val gridPaint = Paint()

    /**
     * Stored in the reverse order of the list given to setData, so that list's first element sits
     * at the highest index.
     */
    private var candles: MutableList<CandlesData> = mutableListOf()
    private var timeType: String

    /**
     * Sizes in pixels; both the body width and the gap scale with scaleX.
     */
    private var candleWidth = NumberFormatUtils.floatToPixels(5f)
    private var candleGap = NumberFormatUtils.floatToPixels(1f)
    /**
     * Zoom factor, kept within minScale..maxScale by the pinch handling and reset to 1 when
     * timeType changes.
     */
    private var scaleX = 1.0f
    private var maxScale = 3.0f
    private var minScale = .2f

    private var paddingX = NumberFormatUtils.floatToPixels(10f)
    /**
     * Index of the candle at the right edge. The visible window runs from max(0, endIndex -
     * visibleCount + 1) up to it.
     */
    private var endIndex = 0
    private var maxPrice = 0f
    private var minPrice = 0f
    private var maxTime = 0L
    private var minTime = 0L
    private var pixelsPerPrice = 0f

    private var longPressed = false
    private var scaling = false
    private var pinchDistance = 0f
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastTouchY = 0f
    /**
     * Candle under the finger, set on touch-down and updated while long-pressed. It is -1 when the
     * touch starts right of the right boundary.
     */
    private var selectedIndex = -1
    private val touchSlop: Int

    /**
     * Posted on touch-down and removed by a second pointer, a horizontal drag, release, cancel or
     * detach. If it runs, longPressed turns on and the crosshair appears.
     */
    private lateinit var longPressRunnable: Runnable
    private val longPressTimeout: Long

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
        initPaints()
        createLongPressRunnable()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        timeType = ""
    }

    /**
     * Counts how many steps of width plus gap fit between the paddings, plus one for the candle on
     * the right edge. For example, 980 px with candleWidth 15, scaleX 1 and gap 3 gives 980 / 18 =
     * 54.4, truncated to 54, so 55 candles.
     */
    private fun getVisibleCandleCount(): Int {
        val effective = width - paddingX * 2
        return (effective / (candleWidth * scaleX + candleGap)).toInt() + 1
    }

    /**
     * Returns 0 with fewer than two pointers; otherwise returns the straight-line distance between
     * pointers 0 and 1.
     */
    fun getPinchDistance(event: MotionEvent): Float {
        if (event.pointerCount < 2) return 0f
        val x1 = event.getX(0)
        val y1 = event.getY(0)
        val x2 = event.getX(1)
        val y2 = event.getY(1)
        return hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
    }

    /**
     * Must run before drawCandles and drawCrosshair, which read maxPrice and pixelsPerPrice. For
     * example, highs up to 110 and lows down to 100 with height 400 and paddingX 30 give 340 / 10
     * = 34 px per unit.
     */
    private fun computePriceRange() {
        val visibleCount = getVisibleCandleCount()
        val start = max(0, endIndex - visibleCount + 1)
        if (start > endIndex) return

        maxPrice = candles[endIndex].heightPrice
        minPrice = candles[endIndex].lowPrice
        // maxTime comes from the right-edge candle and minTime from the leftmost visible one.
        maxTime = candles[endIndex].time
        minTime = candles[start].time
        for (i in start..endIndex) {
            maxPrice = max(maxPrice, candles[i].heightPrice)
            minPrice = min(minPrice, candles[i].lowPrice)
        }
        pixelsPerPrice = (height - paddingX * 2) / (maxPrice - minPrice)
        // A flat price range divides by zero
        if (pixelsPerPrice == 0f || !pixelsPerPrice.isFinite()) pixelsPerPrice = 1f
    }

    private fun drawCandles(canvas: Canvas) {
        val visibleCount = getVisibleCandleCount()
        val start = max(0, endIndex - visibleCount + 1)
        val rightBoundary = width - paddingX
        var x = rightBoundary.toFloat()

        // Candles are drawn from the newest visible one at the right edge towards the left
        for (i in endIndex downTo start) {
            val kline = candles[i]
            // A candle counts as up when its close equals or exceeds its open.
            val color = if (kline.endPrice >= kline.startPrice) upPaint else downPaint
            candlePaint.color = color.color

            // Higher prices map to smaller y, measured down from the top inset, so maxPrice lands
            // at paddingX.
            val highY = paddingX + (maxPrice - kline.heightPrice) * pixelsPerPrice
            val lowY = paddingX + (maxPrice - kline.lowPrice) * pixelsPerPrice
            val openY = paddingX + (maxPrice - kline.startPrice) * pixelsPerPrice
            val closeY = paddingX + (maxPrice - kline.endPrice) * pixelsPerPrice

            canvas.drawLine(x.toFloat(), highY, x.toFloat(), lowY, candlePaint)
            val half = candleWidth * scaleX / 2
            // The wick is drawn first so the body covers it. min and max put the higher price at
            // the top of the body.
            canvas.drawRect(x - half, min(openY, closeY), x + half, max(openY, closeY), color)

            // candleGap is rewritten here to follow scaleX. getVisibleCandleCount, getIndexAt and
            // drawCrosshair read this stored value, so they use the gap from the most recent draw.
            candleGap = (NumberFormatUtils.floatToPixels(1f) * scaleX).toInt()
            // Steps use the same fractional width as the index and crosshair math.
            x -= candleWidth * scaleX + candleGap
        }
    }

    /**
     * Four lines at the top, one third, two thirds and bottom of the full view height, with no
     * vertical inset.
     */
    private fun drawGrid(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val rowHeight = h / 3
        canvas.drawLine(paddingX.toFloat(), 0f, w, 0f, gridPaint)
        canvas.drawLine(paddingX.toFloat(), rowHeight, w, rowHeight, gridPaint)
        canvas.drawLine(paddingX.toFloat(), rowHeight * 2, w, rowHeight * 2, gridPaint)
        canvas.drawLine(paddingX.toFloat(), h, w, h, gridPaint)
    }

    /**
     * x repeats the drawCandles step from the right edge for the selected index, and y sits at its
     * close price. The listener is called on every draw while pressed.
     */
    private fun drawCrosshair(canvas: Canvas) {
        if (longPressed && selectedIndex in 0 until candles.size) {
            val offset = endIndex - selectedIndex
            val xPos = width - paddingX - offset * (candleWidth * scaleX + candleGap)
            val yPos = paddingX + (maxPrice - candles[selectedIndex].endPrice) * pixelsPerPrice
            canvas.drawLine(xPos, paddingX.toFloat(), xPos, height - paddingX.toFloat(), crosshairPaint)
            canvas.drawLine(paddingX.toFloat(), yPos, width - paddingX.toFloat(), yPos, crosshairPaint)
            klineListener?.onCandleSelected(longPressed, candles[selectedIndex], xPos, yPos)
        }
    }

    /**
     * Inverts the drawCandles positions, truncating rather than rounding. With a step of 18, a
     * point 40 px left of the right boundary gives offset 2, meaning endIndex - 2. Points beyond
     * the oldest candle clamp to 0, and points right of the boundary give -1.
     */
    private fun getIndexAt(x: Float): Int {
        val offsetFromRight = width - paddingX - x
        if (offsetFromRight < 0) return -1
        val offset = (offsetFromRight / (candleWidth * scaleX + candleGap)).toInt()
        return (endIndex - offset).coerceIn(0, candles.size - 1)
    }

    /**
     * Uses the window from the latest computePriceRange. A flat window maps every price to the
     * vertical middle.
     */
    fun priceToY(price: Float): Float {
        return if (maxPrice == minPrice) height / 2f
        else paddingX + (maxPrice - price) * pixelsPerPrice
    }

    private fun createLongPressRunnable() {
        longPressRunnable = Runnable {
            longPressed = true
            invalidate()
        }
    }

    private fun initPaints() {
        upPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_00dc9c)
            style = Paint.Style.FILL
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
        }
        downPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_f16381)
            style = Paint.Style.FILL
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
        }
        candlePaint.apply {
            isAntiAlias = true
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
        }
        crosshairPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_title_thr)
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(
                floatArrayOf(NumberFormatUtils.floatToPixels(5f).toFloat(), NumberFormatUtils.floatToPixels(3f).toFloat()), 0f
            )
        }
        gridPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_stock_shade_back)
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
        }
    }

    fun setOnKLineChangeListener(listener: KLineChangeListener) {
        klineListener = listener
    }

    /**
     * Empty data is ignored and the chart is kept. Scroll position and zoom reset only when
     * timeType changes, and the same timeType keeps endIndex within the new list.
     */
    fun setData(timeType: String, data: List<CandlesData>) {
        if (data.isEmpty()) return
        candles.clear()
        // Reversal puts data[0] at the highest index, which is where a new timeType sets endIndex,
        // so data[0] is drawn at the right edge.
        candles.addAll(data.reversed())
        if (timeType != this.timeType) {
            this.timeType = timeType
            endIndex = if (data.isNotEmpty()) data.size - 1 else 0
            scaleX = 1.0f
        }
        endIndex = min(endIndex, candles.size - 1)
        invalidate()
        // Reports the candle that was data[0], with zero coordinates.
        klineListener?.onCandleSelected(longPressed, candles.last(), 0f, 0f)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(longPressRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (candles.isEmpty()) return
        drawGrid(canvas)
        computePriceRange()
        drawCandles(canvas)
        drawCrosshair(canvas)
        klineListener?.onRangeChanged(maxPrice, minPrice, maxTime, minTime)
        klineListener?.onDataChanged(candles, endIndex, scaleX)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (candles.isEmpty()) return false
        // Masking the action lets second-pointer down and up events match ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = downX
                lastTouchY = downY
                // The selection is taken at touch-down even without a long press, so a tap reports
                // the tapped candle on release.
                selectedIndex = getIndexAt(lastX)
                postDelayed(longPressRunnable, longPressTimeout)
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // A second finger switches to zooming and cancels any pending or active long press.
            MotionEvent.ACTION_POINTER_DOWN -> {
                removeCallbacks(longPressRunnable)
                longPressed = false
                scaling = true
                pinchDistance = getPinchDistance(event)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                scaling = false
                // Panning resumes from the pointer that stays down (index 1 when pointer 0 lifts,
                // otherwise index 0), so the window does not jump.
                lastX = event.getX(if (event.actionIndex == 0) 1 else 0)
            }

            MotionEvent.ACTION_MOVE -> {
                if (scaling) {
                    val newDistance = getPinchDistance(event)
                    // Ratio of finger distances; for example, 220 px after 200 px gives 1.1.
                    val factor = newDistance / pinchDistance
                    // When every candle already fits, zooming out is applied only while the result
                    // stays at or above 1, and zooming in is always applied. pinchDistance updates
                    // only when a change is applied, so after a blocked step later moves compare
                    // against the older distance.
                    if (candles.size > getVisibleCandleCount() || scaleX * factor >= 1f || factor > 1f) {
                        scaleX = (scaleX * factor).coerceIn(minScale, maxScale)
                        pinchDistance = newDistance
                        invalidate()
                    }
                } else {
                    val dx = abs(event.x - downX)
                    val dy = abs(event.y - downY)
                    // Horizontal movement beyond the slop cancels the pending long press, turning
                    // the gesture into a pan.
                    if (!longPressed && dx > touchSlop && dx > dy) {
                        removeCallbacks(longPressRunnable)
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    if (longPressed) {
                        selectedIndex = getIndexAt(event.x)
                        invalidate()
                    } else {
                        // There is nothing to scroll when the whole list fits on screen.
                        if (candles.size <= getVisibleCandleCount()) return true
                        // Converts finger travel into whole candles. For example, a step of 18 and
                        // 40 px of leftward travel gives delta 2, raising endIndex by 2. lastX
                        // moves only when delta is non-zero, so shorter movements accumulate. The
                        // lower bound of visibleCount - 1 keeps the left edge filled.
                        val delta = ((lastX - event.x) / (candleWidth * scaleX + candleGap)).toInt()
                        if (delta != 0) {
                            // coerceIn throws when the visible count exceeds the data size
                            endIndex = runCatching {
                                (endIndex + delta).coerceIn(getVisibleCandleCount() - 1, candles.size - 1)
                            }.getOrNull() ?: 0
                            invalidate()
                            lastX = event.x
                            lastTouchY = event.y
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scaling = false
                // longPressed is cleared before the callback, so the release callback always
                // receives false.
                longPressed = false
                removeCallbacks(longPressRunnable)
                parent.requestDisallowInterceptTouchEvent(false)

                // A selection outside the list, such as -1, falls back to the candle that was
                // data[0], with zero coordinates.
                if (selectedIndex in 0 until candles.size) {
                    klineListener?.onCandleSelected(longPressed, candles[selectedIndex], event.x, event.y)
                } else if (candles.isNotEmpty()) {
                    klineListener?.onCandleSelected(longPressed, candles.last(), 0f, 0f)
                }
                invalidate()
            }

            else -> return super.onTouchEvent(event)
        }
        return true
    }
}
