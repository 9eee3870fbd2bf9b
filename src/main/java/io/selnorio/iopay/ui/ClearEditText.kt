/*
 * Draws a tinted clear icon inside a right-hand padding strip that the view reserves for it. When
 * the text turns non-empty, the icon slides in; when it turns empty, the icon shrinks away. A tap
 * inside the icon's strip clears both the text and the error. clearVisible and the two animators
 * are shared by onTextChanged, onDraw and onTouchEvent. Each constructor must run initIcon before
 * any drawing, because onDraw dereferences the animators and the bitmap.
 */
package io.selnorio.iopay.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.R as MaterialR
import io.selnorio.iopay.R

internal class ClearEditText : AppCompatEditText {

    // 缩放动画
    private var fadeAnimator: ValueAnimator? = null

    // 滑动动画
    private var slideAnimator: ValueAnimator? = null

    // 间距
    var interval = 0
        private set

    // icon尺寸
    private var iconSize = 0

    // 是否显示clear按钮
    private var clearVisible = false

    // 右侧内边距
    private var rightPadding = 0
    /**
     * A tinted copy of btn_delete, drawn scaled into an iconSize square.
     */
    private var clearBitmap: Bitmap? = null

    // 偏移
    private var endPadding = 0
    /**
     * Taken from the Material outlined-box padding dimension. It is added to height before
     * halving, so the icon sits lower by half this value.
     */
    private var verticalOffset=0

    private val clearIconRes = R.drawable.btn_delete
    private val animDuration = 200
    private val iconMarginDp = 5
    private val iconSizeDp = 23
    constructor(context: Context) : super(context) {
        initIcon(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initIcon(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initIcon(context)
    }

    /**
     * With density 2.75, interval is 14 px and iconSize is 63 px. rightPadding is then 14 + 63 +
     * 14 = 91 px, and the slide starts 77 px right of where the icon rests.
     */
    private fun initIcon(context: Context) {
        clearBitmap = createTintedBitmap(clearIconRes, context)
        interval = dpToPx(iconMarginDp.toFloat())
        iconSize = dpToPx(iconSizeDp.toFloat())
        rightPadding = interval + iconSize + interval
        fadeAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(animDuration.toLong())
        slideAnimator = ValueAnimator.ofInt(iconSize + interval, 0).setDuration(animDuration.toLong())
        verticalOffset=resources.getDimensionPixelOffset(MaterialR.dimen.mtrl_textinput_outline_box_expanded_padding);
    }

    //创建着色位图
    private fun createTintedBitmap(resId: Int, context: Context): Bitmap? {
        val d = ContextCompat.getDrawable(context, resId)!!
        val wrapped = DrawableCompat.wrap(d)
        DrawableCompat.setTint(wrapped, currentHintTextColor)
        return drawableToBitmap(wrapped)
    }

    // 绘制Bitmap
    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     *
     * 把DP转成PX
     */
    private fun dpToPx(dipValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 2.75 gives
        // 14.25, which becomes 14.
        return (dipValue * scale + 0.5f).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawFilter = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        ) // 设置抗锯齿
        // While sliding, the icon is drawn shifted right by the animated offset. invalidate()
        // keeps requesting frames until the offset reaches 0, and after that a visible icon is
        // drawn at rest.
        if (slideAnimator!!.isRunning) {
            val offset = slideAnimator!!.animatedValue as Int
            drawClearIcon(offset, canvas)
            invalidate()
        } else if (clearVisible) {
            drawClearIcon(0, canvas)
        }
        if (fadeAnimator!!.isRunning) {
            val scale = fadeAnimator!!.animatedValue as Float
            drawScaledClearIcon(scale, canvas)
            invalidate()
        }
    }

    /**
     * Shrinks the icon about the centre of its slot. At scale 0.5 it spans from iconSize * 0.75 to
     * iconSize * 0.25 left of the slot's right edge, so it is half-sized and centred.
     */
    private fun drawScaledClearIcon(scale: Float, canvas: Canvas) {
        val cancelIconLeft =
            (width + scrollX - interval - endPadding - iconSize * (scale + (1 - scale) / 2)).toInt()
        val cancelIconRight = (width + scrollX - interval - endPadding - iconSize * ((1 - scale) / 2)).toInt()
        val cancelIconTop = ((height + verticalOffset - iconSize * scale) / 2).toInt()
        val cancelIconBottom = (cancelIconTop + iconSize * scale).toInt()
        val src:Rect?=null
        canvas.drawBitmap(clearBitmap!!,
            src,
            Rect(
                (cancelIconLeft),
                (cancelIconTop),
                (cancelIconRight),
                (cancelIconBottom)
            ),
            null
        )
    }

    private fun drawClearIcon(offset: Int, canvas: Canvas) {
        // Adding scrollX keeps the icon pinned to the visible right edge when the text has
        // scrolled sideways.
        val cancelIconRight = width + scrollX - interval - endPadding + offset
        val cancelIconLeft = cancelIconRight - iconSize
        val cancelIconTop = (height + verticalOffset - iconSize) / 2
        val cancelIconBottom = cancelIconTop + iconSize
        val src:Rect?=null
        canvas.drawBitmap(clearBitmap!!,
            src,
            Rect(
                (cancelIconLeft),
                (cancelIconTop),
                (cancelIconRight),
                (cancelIconBottom)
            ),
            null
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Reserves the icon strip so text never runs under it. Any right padding set elsewhere is
        // replaced on every measure.
        setPadding(paddingLeft, paddingTop, rightPadding + endPadding, paddingBottom)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // onTextChanged can be called from the superclass constructor, before initIcon has created
        // the animators; that call is skipped.
        if (slideAnimator == null) return
        // Animations start only when the text switches between empty and non-empty, not on every
        // keystroke.
        if (text.isNotEmpty()) {
            if (!clearVisible) {
                clearVisible = true
                showClearIcon()
            }
        } else {
            if (clearVisible) {
                clearVisible = false
                hideClearIcon()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The hit area is the icon's resting horizontal strip, open at both ends, over the
            // full height. The event still reaches super afterwards.
            if (width - interval - endPadding - iconSize < event.x && event.x < width - interval - endPadding
                && clearVisible
            ) {
                error=null
                // Clearing the text re-enters onTextChanged, which starts the fade.
                setText("")
            }
        }
        return super.onTouchEvent(event)
    }

    //show clear icon
    private fun showClearIcon() {
        cancelAnimators()
        slideAnimator!!.start()
        invalidate()
    }

    //hide clear icon
    private fun hideClearIcon() {
        cancelAnimators()
        fadeAnimator!!.start()
        invalidate()
    }

    /**
     * Sets the flag directly. Showing replays the slide, while hiding removes the icon at once
     * without the fade.
     */
    fun setVisibleClear(visible:Boolean) {
        clearVisible=visible
        if (visible) showClearIcon() else { cancelAnimators(); invalidate() }
    }

    //取消动画
    private fun cancelAnimators() {
        fadeAnimator!!.end()
        slideAnimator!!.end()
    }
}
