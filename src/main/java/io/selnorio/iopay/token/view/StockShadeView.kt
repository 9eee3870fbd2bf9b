/*
 * Draws a smoothed price line from single-entry timestamp-to-price maps and lets the user scrub
 * along it horizontally. setStockList flattens the maps into parallel values and timestamps lists,
 * records their min and max, and invalidates. onDraw scales the values into the padded area,
 * builds the curve, and draws either a dashed crosshair with a dot at the touched index or a dot
 * on the last point. onTouchEvent takes over from the parent only once a drag is clearly
 * horizontal, and stores the finger position in touchX for onDraw. Each draw that places a dot
 * also reports its position, timestamp and price to the listener.
 */
package io.selnorio.iopay.token.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import app.utils.NumberFormatUtils
import io.selnorio.iopay.R
import kotlin.math.abs

class StockShadeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Variables
    private val linePaint = Paint()
    private val secondaryLinePaint = Paint()
    private val outerDotPaint = Paint() // 外圈圆点画笔
    private val innerDotPaint = Paint() // 内圈圆点画笔
    private val crosshairPaint = Paint()
    private val linePath = Path() // 线条路径
    private val secondaryPath = Path()
    private var stockList = java.util.ArrayList<HashMap<Long, Float>>()
    /**
     * values and timestamps are always filled together in setStockList, so one index names one
     * point in both; onDraw relies on this when it passes timestamps[highlightIndex] to the
     * listener.
     */
    private val values: ArrayList<Float> = ArrayList()
    private val timestamps = ArrayList<Long>()
    /**
     * Range of the current values, set in setStockList; onDraw maps minValue to the bottom padded
     * edge and maxValue to the top one.
     */
    private var minValue = 0f
    private var maxValue = 0f
    private var lineColor = 0
    private var secondaryLineColor = 0
    private var crosshairColor = 0
    private var outerDotColor = 0
    private var innerDotColor = 0
    /**
     * Both paddings are used two ways: floatToPixels(padding) is the offset of the first point,
     * while padding * floatToPixels(2f) is subtracted from the size to get the drawable width or
     * height.
     */
    private var horizontalPadding = 6f
    private var verticalPadding = 50f
    private var touching = false  // 判断是否正在触摸
    private var touchX = -1f // "X轴"位置，小于 0 表示不显示"X轴"

    /**
     * Becomes true only after a mostly horizontal move passes the touch slop; until then move
     * events go to super and the parent may still intercept.
     */
    private var dragging = false
    /**
     * Position of ACTION_DOWN; ACTION_MOVE measures its distance from here to decide the drag
     * direction.
     */
    private var downX = 0f
    private var downY = 0f

    // callback
    private var coordinateListener: ((x: Float, y: Float, time: Long, price: Float) -> Unit)? = null

    init {
        lineColor = ContextCompat.getColor(context, R.color.color_855eff)
        secondaryLineColor = ContextCompat.getColor(context, R.color.color_title_four)
        crosshairColor = ContextCompat.getColor(context, R.color.color_title_thr)
        outerDotColor = ContextCompat.getColor(context, R.color.color_33855eff)
        innerDotColor = ContextCompat.getColor(context, R.color.color_855eff)

        horizontalPadding = 6f
        verticalPadding = 50f
        touchX = -1f

        // 初始化线条画笔
        linePaint.apply {
            isAntiAlias = true
            color = lineColor
            strokeWidth = NumberFormatUtils.floatToPixels(2.5f).toFloat()
            style = Paint.Style.STROKE
        }

        secondaryLinePaint.apply {
            isAntiAlias = true
            color = secondaryLineColor
            strokeWidth = NumberFormatUtils.floatToPixels(2.5f).toFloat()
            style = Paint.Style.STROKE
        }

        // 初始化圆点画笔
        outerDotPaint.apply {
            isAntiAlias = true
            color = outerDotColor // 外圈
            style = Paint.Style.FILL
        }

        innerDotPaint.apply {
            isAntiAlias = true
            color = innerDotColor // 内圈
            style = Paint.Style.FILL
        }

        // 初始化十字准星画笔（虚线效果）
        crosshairPaint.apply {
            isAntiAlias = true
            color = crosshairColor
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
            style = Paint.Style.STROKE

            // 创建虚线效果
            val dashPattern = floatArrayOf(
                NumberFormatUtils.floatToPixels(5f).toFloat(),
                NumberFormatUtils.floatToPixels(3f).toFloat()
            )
            pathEffect = DashPathEffect(dashPattern, 0f)
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        // 数据处理
        if (values.isEmpty()) {
            return
        }

        // A list with one value always has equal min and max, so this return also keeps the
        // division by values.size - 1 below from ever seeing zero. This flat-line case draws no
        // dot and calls no listener.
        if (maxValue == minValue) {
            canvas.drawLine(0F, height / 2f, width.toFloat(), height / 2f, linePaint)
            return
        }
        // 移除 Padding
        val availableWidth = width - horizontalPadding * NumberFormatUtils.floatToPixels(2f)
        val stepX = availableWidth / (values.size - 1)
        val availableHeight = height - verticalPadding * NumberFormatUtils.floatToPixels(2f)
        // Example: with floatToPixels(2f) = 2 and floatToPixels(50f) = 50, a 300 px tall view has
        // 200 px of drawable height; minValue lands at y = 300 - 0 - 50 = 250 and maxValue at y =
        // 300 - 200 - 50 = 50.
        val scaleY = availableHeight / (maxValue - minValue)

        val highlightIndex: Int

        // touchX is measured from the left padded edge, so dividing by stepX gives the nearest
        // point to its left; with stepX = 10 and touchX = 37 the index is 3.
        if (touching && touchX >= 0) {
            // 根据 touchX 计算索引
            val index = (touchX / stepX).toInt()
            // 限制范围
            highlightIndex = index.coerceIn(0, values.size - 1)
        } else {
            highlightIndex = -1 // 没有触摸，默认不高亮任何点
        }
        // 更新线条，使用 quadTo 绘制平滑曲线
        linePath.reset()
        secondaryPath.reset()

        var lastX = NumberFormatUtils.floatToPixels(horizontalPadding).toFloat()
        var lastY = height - ((values[0] - minValue) * scaleY) - NumberFormatUtils.floatToPixels(verticalPadding)
        linePath.moveTo(lastX, lastY)

        // Each segment is a quadratic curve whose control point is the previous data point and
        // whose end is the midpoint to the current one, which rounds the corners at every point.
        for (i in 1 until values.size) {
            val x = NumberFormatUtils.floatToPixels(horizontalPadding) + i * stepX
            val y = height - ((values[i] - minValue) * scaleY) - NumberFormatUtils.floatToPixels(verticalPadding)

            // With a highlight active, every segment after the highlighted point goes into
            // secondaryPath, so the part of the line right of the finger is drawn in
            // secondaryLineColor.
            if (highlightIndex >= 0 && i > highlightIndex) {
                if (i == highlightIndex + 1) {
                    // linePath is extended to the highlighted point and secondaryPath starts there,
                    // so the two curves join without a gap.
                    linePath.lineTo(lastX, lastY)
                    secondaryPath.moveTo(lastX, lastY)
                }
                secondaryPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            } else {
                linePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            }
            lastX = x
            lastY = y
        }

        // 绘制线条路径
        canvas.drawPath(linePath, linePaint)

        // When the last point is highlighted, no segment was added to secondaryPath, so there is
        // nothing to draw.
        if (highlightIndex >= 0 && highlightIndex < values.size - 1) {
            // 绘制追加的路径
            canvas.drawPath(secondaryPath, secondaryLinePaint)
        }

        if (touching && touchX >= 0) {
            // 显示"X轴"
            val crosshairX = touchX + NumberFormatUtils.floatToPixels(horizontalPadding)
            // 垂直线
            canvas.drawLine(crosshairX, 0f, crosshairX, height.toFloat(), crosshairPaint)

            // 高亮索引对应的值
            val value = values[highlightIndex]
            // The dot's x follows the finger while its y snaps to the value at highlightIndex, so
            // the dot can sit between data points; this position, with that point's timestamp and
            // value, is sent to the listener.
            val dataX = touchX + NumberFormatUtils.floatToPixels(horizontalPadding)
            val dataY = height - ((value - minValue) * scaleY) - NumberFormatUtils.floatToPixels(verticalPadding)

            // 绘制圆点
            canvas.drawCircle(dataX, dataY, NumberFormatUtils.floatToPixels(6f).toFloat(), outerDotPaint) // 外圈
            canvas.drawCircle(dataX, dataY, NumberFormatUtils.floatToPixels(3f).toFloat(), innerDotPaint) // 内圈

            // 水平线
            canvas.drawLine(
                NumberFormatUtils.floatToPixels(horizontalPadding).toFloat(),
                dataY,
                width - NumberFormatUtils.floatToPixels(horizontalPadding).toFloat(),
                dataY,
                crosshairPaint
            )

            // 回调当前点坐标和对应值
            coordinateListener?.invoke(dataX, dataY, timestamps[highlightIndex], value)
        } else if (!touching) {
            // 默认显示最后一个点
            if (values.isNotEmpty()) {
                // Without a touch the dot marks the last point, and the listener gets x = -1 so it
                // can tell this state from a scrub.
                val lastIndex = values.size - 1
                val dataX = (lastIndex) * stepX + NumberFormatUtils.floatToPixels(horizontalPadding)
                val dataY = height - ((values[lastIndex] - minValue) * scaleY) - NumberFormatUtils.floatToPixels(verticalPadding)

                // 绘制圆点
                canvas.drawCircle(dataX, dataY, NumberFormatUtils.floatToPixels(6f).toFloat(), outerDotPaint) // 外圈
                canvas.drawCircle(dataX, dataY, NumberFormatUtils.floatToPixels(3f).toFloat(), innerDotPaint) // 内圈

                // 回调最后一个点坐标和对应值
                coordinateListener?.invoke(-1f, dataY, timestamps[lastIndex], values[lastIndex])
            }
        }
    }

    /**
     * Down shows the crosshair at once, moves update it only after a horizontal drag is
     * recognised, and up or cancel hands the display back to the last-point dot.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val startB = 0f
        // Clamping keeps touchX within the drawable width; since onDraw adds the left padding
        // back, the crosshair never goes past the right padded edge.
        val stopB = width - 2f * NumberFormatUtils.floatToPixels(horizontalPadding)
        val clampedX = event.x.coerceIn(startB, stopB)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false

                // Returning true here is what makes the view receive the following move and up
                // events.
                touching = true
                touchX = clampedX
                // 方向确定前允许父视图拦截事件
                parent.requestDisallowInterceptTouchEvent(false)

                invalidate() // 立即更新绘制
                return true
            }

            MotionEvent.ACTION_MOVE -> {

                if (!dragging) {
                    val dX = abs(event.x - downX)
                    val dY = abs(event.y - downY)
                    // Example: with a slop of 8 px, a move of dX = 12 and dY = 5 starts a drag,
                    // while dX = 12 and dY = 15 does not and leaves the gesture to the parent.
                    if (dX > dY && dX > ViewConfiguration.get(context).scaledTouchSlop) {
                        // 横向为主，开始拖动
                        dragging = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // 事件未确定方向时不消费，让父容器有机会处理
                if (dragging) {
                    // touchX only follows the finger during a drag; before that the crosshair
                    // stays where ACTION_DOWN put it.
                    touchX = clampedX
                    invalidate() // 更新绘制
                    return true // 消费事件
                }
            }

            // Clearing touching makes onDraw fall back to the last-point dot and report x = -1.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // 如果触摸已经结束
                touching = false
                dragging = false
                // 允许父视图拦截事件
                parent.requestDisallowInterceptTouchEvent(false)

                invalidate() // 恢复绘制
                return true
            }
        }
        // Moves that have not started a drag, and any other action, reach here and are handled by
        // View.
        return super.onTouchEvent(event)
    }

    // 设置坐标监听器的方法
    fun setOnCoordinateChangeListener(listener: (x: Float, y: Float, time: Long, price: Float) -> Unit) {
        // Only one listener is kept; a second call replaces the first.
        this.coordinateListener = listener
    }

    // 设置股票数据的方法
    fun setStockList(dataList: ArrayList<HashMap<Long, Float>>?) {
        // A null list is treated as empty, which clears the chart.
        this.stockList = dataList ?: ArrayList()
        values.clear()
        timestamps.clear()

        if (dataList == null || dataList.isEmpty()) {
            invalidate()
            return
        }

        // 从 dataList 中获取数据并填充 values 和 timestamps
        for (item in dataList) {
            // Only the entry picked by firstOrNull is used from each map. Maps for which it returns
            // null add nothing.
            val entry = item.entries.firstOrNull()
            if (entry != null) {
                this.timestamps.add(entry.key)
                this.values.add(entry.value)
            }
        }

        // When every map was empty, no point is added; minValue and maxValue keep their old
        // values, but onDraw returns early on empty values.
        if (values.isEmpty()) {
            invalidate()
            return
        }

        minValue = values[0]
        maxValue = values[0]

        for (value in values) {
            if (value < minValue) minValue = value
            if (value > maxValue) maxValue = value
        }

        invalidate() // 触发重新绘制
    }
}
