/*
 * Lets the user drag the view by translation within its parent. Down records the finger's offset,
 * moves past the touch slop shift and clamp the view, and up clicks only when no drag began.
 */
package io.selnorio.iopay.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

// A floating button the user can drag within its parent; a touch that doesn't move is a click.
class DragFloatActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX - translationX
                downY = event.rawY - translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val parentView = parent as? android.view.View ?: return true
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // The distance is the finger's travel since down. Down at raw 100 with translation
                // 20 sets downX to 80, and a move to 105 gives dx 25 and a travel of 5.
                if (!dragging && Math.hypot((dx - translationX).toDouble(), (dy - translationY).toDouble()) <
                    ViewConfiguration.get(context).scaledTouchSlop) return true
                dragging = true
                // Clamps so the view's edges stay inside the parent. With left 50 and right 150 in
                // a 400-wide parent, translation can range from -50 to 250.
                translationX = dx.coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
                translationY = dy.coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
            }
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        return true
    }
}
