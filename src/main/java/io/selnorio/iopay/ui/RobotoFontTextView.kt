/*
 * A text view that picks a bundled Roboto font from its customTextStyle attribute when it is
 * constructed.
 */
package io.selnorio.iopay.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import io.selnorio.iopay.R

class RobotoFontTextView : androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.RobotoFontTextView, defStyleAttr, 0
        )
        // The value is read before recycle() because a typed array must not be used after it is
        // recycled.
        val customTextStyle = array.getInt(R.styleable.RobotoFontTextView_customTextStyle, 0)
        array.recycle()
        // A value of 0, which is also the default when the attribute is absent, loads Regular. A
        // value of 1 loads Medium and 2 loads Bold. Any other value leaves the inherited typeface
        // unchanged.
        if (customTextStyle == 0x0) {
            typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")
        }
        if (customTextStyle == 0x1) {
            typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")
        }
        if (customTextStyle == 0x2) {
            typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Bold.ttf")
        }
    }
}
