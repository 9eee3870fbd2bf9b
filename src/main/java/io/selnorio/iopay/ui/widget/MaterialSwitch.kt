/*
 * Draws a Switch with one extra label painted over the standard rendering, using a private text
 * paint set up from color, size and font attributes. When checked it paints textOff centred at a
 * quarter of the width; when unchecked it paints textOn at three quarters of the width.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.Switch
import androidx.core.graphics.TypefaceCompat
import com.blankj.utilcode.util.ColorUtils
import io.selnorio.iopay.R

class MaterialSwitch : Switch {

    private val textPaintLazy: Lazy<TextPaint> = lazy { TextPaint(Paint.ANTI_ALIAS_FLAG) }
    private val mTextPaint: TextPaint
        get() = textPaintLazy.value

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialSwitch)
        val secondaryTextColor = attributes.getColor(R.styleable.MaterialSwitch_secondaryTextColor, ColorUtils.getColor(
            R.color.color_hint))
        val secondaryTextSize = attributes.getDimension(R.styleable.MaterialSwitch_secondaryTextSize, 18f)
        // The font is read as a resource id, falls back to the font resource named in this call,
        // and is loaded through TypefaceCompat.
        val integer = attributes.getInteger(R.styleable.MaterialSwitch_secondaryTextFont, R.font.space_grotesk_bold)
        attributes.recycle()
        val typeface = TypefaceCompat.createFromResourcesFontFile(
            context,
            context.resources,
            integer,
            "",
            0, )

        mTextPaint.color = secondaryTextColor
        mTextPaint.textSize = secondaryTextSize
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.typeface = typeface
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fontMetrics: Paint.FontMetrics = mTextPaint.fontMetrics
        val top = fontMetrics.top
        val bottom = fontMetrics.bottom
        // Centres the text vertically: with height 100, top -20 and bottom 5, the baseline is 50 +
        // 10 - 2.5 = 57.5.
        val baseLineY = height / 2 - top / 2 - bottom / 2
        if (isChecked) {
            // Integer division happens first, so width 201 gives x = 50 here and 50 * 3 = 150 in
            // the other branch.
            canvas.drawText(textOff.toString(), (width / 4).toFloat(), baseLineY, mTextPaint)
        } else {
            canvas.drawText(textOn.toString(), (width / 4 * 3).toFloat(), baseLineY, mTextPaint)
        }
    }
}
