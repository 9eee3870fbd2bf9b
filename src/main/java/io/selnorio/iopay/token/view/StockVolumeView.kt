/*
 * Draws volume bars for a window of candles, right-aligned so the bar for visibleEndIndex sits at
 * the right padded edge and earlier candles step leftwards. setData stores the candles, the end
 * index and a clamped zoom; each onDraw first runs updateVolRange to find the visible min and max
 * volume and a pixel scale, then drawBars draws a bar per visible candle, colored by rise or fall.
 * setCrosshair adds an optional dashed vertical marker drawn over the bars.
 */
package io.selnorio.iopay.token.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.utils.NumberFormatUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.CandlesData
import kotlin.math.max
import kotlin.math.min

class StockVolumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val risePaint = Paint()
    private val fallPaint = Paint()
    private val candles: MutableList<CandlesData> = mutableListOf()

    /**
     * Bar width and gap in pixels; drawBars rewrites barGap to the zoom-scaled gap, so later
     * visible-count calculations use that value.
     */
    private var barWidth: Int = NumberFormatUtils.floatToPixels(5f)
    private var barGap: Int = NumberFormatUtils.floatToPixels(1f)
    private var visibleEndIndex: Int = 0  // 最后一个可见的蜡烛索引

    /**
     * Multiplies the bar width and the gap; setData keeps it between minScale and maxScale.
     */
    private var zoomScale = 1f  // 缩放比例
    private val maxScale = 3f   // 最大放大3倍
    private val minScale = 0.2f  // 最小缩小0.2倍

    private var padding: Int = NumberFormatUtils.floatToPixels(10f)
    private var maxVol = 0f
    private var minVol = 0f
    /**
     * Pixels per volume unit over the visible range, recomputed on every draw.
     */
    private var volScale = 0f
    private val markerPaint = Paint() // 用于绘制垂直线的画笔
    private var markerX = 0f // 垂直线的位置
    private var markerVisible = false // 控制是否绘制垂直线

    /**
     * Called from updateVolRange, so it fires on every draw with the visible maximum and minimum
     * volume.
     */
    var onVolRangeChange: ((max:Float, min:Float)->Unit)? = null

    init {
        initPaints()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun initPaints() {
        // 上涨蜡烛颜色（绿色实心）
        risePaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_00dc9c)
            style = Paint.Style.FILL
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
        }

        // 下跌蜡烛颜色（红色实心）
        fallPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_f16381)
            style = Paint.Style.FILL
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat()
        }

        markerPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_title_thr)
            strokeWidth = NumberFormatUtils.floatToPixels(1f).toFloat() // 线条宽度
            style = Paint.Style.STROKE
            // 创建虚线效果
            val dashPattern = floatArrayOf(
                NumberFormatUtils.floatToPixels(5f).toFloat(),
                NumberFormatUtils.floatToPixels(3f).toFloat()
            )
            pathEffect = DashPathEffect(dashPattern, 0f)
        }
    }

    /**
     * Scans only the candles that fit on screen, so the bar heights rescale to the visible window
     * whenever the end index or zoom changes.
     */
    fun updateVolRange() {
        val visibleCount = getVisibleVolumeCount()
        val startIndex = max(0, visibleEndIndex - visibleCount + 1) // 计算最小可见索引

        // 检查 visibleEndIndex 是否超出范围
        if (startIndex > visibleEndIndex) return
        maxVol = candles[visibleEndIndex].vol
        minVol = candles[visibleEndIndex].vol

        // 计算可见蜡烛中的最大成交量和最小成交量
        for (i in startIndex..visibleEndIndex) {
            val candle = candles[i]
            maxVol = max(maxVol, candle.vol)  // 取最大成交量
            minVol = min(minVol, candle.vol)   // 取最小成交量
        }

        onVolRangeChange?.invoke(maxVol, minVol)
        val availableHeight = height - padding * 2
        // volScale is 0 only when the available height is 0; equal max and min volume gives no
        // usable scale here and is handled in drawBars instead.
        volScale = availableHeight / (maxVol - minVol)
        if (volScale == 0f) {
            volScale = 1f // 防止为 0 导致不显示
        }
    }

    /**
     * Example: width 400, padding 10, barWidth 5, zoom 1 and barGap 1 give 380 / 6 = 63, plus 1,
     * so 64 bars.
     */
    private fun getVisibleVolumeCount(): Int {
        val totalSpacing = (barWidth * zoomScale + barGap)
        val availableWidth = width - padding * 2
        return (availableWidth / totalSpacing).toInt() + 1
    }

    /**
     * endIndex is stored unchecked and onDraw indexes candles with it, so it must be below
     * dataList.size.
     */
    fun setData(dataList: List<CandlesData>, endIndex: Int, scaleFactor: Float) {
        candles.clear()
        candles.addAll(dataList)
        visibleEndIndex = endIndex
        // Example: a scaleFactor of 5 becomes 3 and 0.1 becomes 0.2.
        zoomScale = scaleFactor.coerceIn(minScale, maxScale)
        invalidate()
    }

    // 设置垂直线的位置
    fun setCrosshair(x: Float, isShow: Boolean) {
        markerX = x
        markerVisible = isShow
        invalidate() // 重新绘制
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (candles.isEmpty()) return

        updateVolRange()
        drawBars(canvas)

        // 只有当 markerVisible 为 true 时才绘制垂直线
        if (markerVisible && markerX > 0) {
            canvas.drawLine(markerX, padding.toFloat(), markerX, height.toFloat() - padding, markerPaint)
        }
    }

    fun drawBars(canvas: Canvas) {
        val visibleCount = getVisibleVolumeCount()
        val startIndex = max(0, visibleEndIndex - visibleCount + 1) // 计算最小可见索引
        var startX = width - padding // 最右边开始绘制蜡烛

        // 只绘制可见范围内的蜡烛，确保右边对齐
        for (i in visibleEndIndex downTo startIndex) {
            val candle = candles[i]
            // An unchanged price counts as a rise.
            val paint = if (candle.endPrice >= candle.startPrice) risePaint else fallPaint

            // The largest visible volume reaches the top padding, and the smallest gives top =
            // height - padding, a zero-height bar; with equal volumes every bar is half the view
            // tall.
            val top = if (maxVol == minVol) height / 2f else padding + (maxVol - candle.vol) * volScale
            val bottom = height - padding // 底部留出内边距
            val centerX = startX.toFloat()

            // 绘制蜡烛实体
            canvas.drawRect(
                centerX - (barWidth * zoomScale) / 2,
                top,
                centerX + (barWidth * zoomScale) / 2,
                bottom.toFloat(),
                paint
            )

            // Example: with floatToPixels(1f) = 1 and zoom 1.5 the gap becomes 1, and at zoom 0.5
            // it becomes 0.
            barGap = (NumberFormatUtils.floatToPixels(1f).toFloat() * zoomScale).toInt()
            // Example: barWidth 5 at zoom 1.5 is 7.5, cut to 7, plus a gap of 1, so each bar
            // centre sits 8 px left of the previous one.
            startX -= ((barWidth * zoomScale).toInt() + barGap) // 右侧对齐，每绘制一个蜡烛左移
        }
    }

}
