/*
 * Forces a square: it takes its size from the parent's specs, then measures itself and its
 * children with an exact spec equal to that width in both directions, so a width of 300 pixels
 * yields 300 by 300.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class SquareLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {   //重写onMeasure方法
        // With a minimum of 0, an UNSPECIFIED spec yields 0 and the other modes yield the spec's
        // size.
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
        val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)  //调用makeMeasureSpec()方法
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec)             //设置该View的宽高
    }
}
