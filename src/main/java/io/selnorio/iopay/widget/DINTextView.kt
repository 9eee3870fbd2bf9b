package io.selnorio.iopay.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.selnorio.iopay.R
import app.util.TypefaceLoader

class DINTextView : AppCompatTextView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The typed array is recycled right after textType is read, so it must not be used past
        // that point.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DINTextView)
        // When the attribute is absent this defaults to 0, which selects DIN-Regular.
        val textType = array.getInt(R.styleable.DINTextView_textType, 0)
        array.recycle()
        applyTypeface(context, textType)
    }

    /**
     * Apply a typeface to this text
     * @param context the context needed to access the asset
     * @param textType 1 for DIN-Alternate bold, anything else for DIN-Regular
     */
    fun applyTypeface(context: Context, textType: Int) {
        val font = if (1 == textType) {
            TypefaceLoader.load("fonts/DIN_Alternate_Bold.ttf", context)
        } else {
            TypefaceLoader.load("fonts/DIN-Regular.ttf", context)
        }
        // If the font can't be loaded, the view keeps its current typeface instead of being set to
        // null.
        if (font != null)
            typeface = font
    }
}
