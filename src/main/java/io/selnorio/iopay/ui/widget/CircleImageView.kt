/*
 * Clips an image view to the largest circle centred in its bounds by giving it an oval outline
 * provider.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

// An image view cut to the circle that fits its bounds.
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val size = minOf(view.width, view.height)
                // For a 200×100 view, size is 100 and the oval spans 50,0 to 150,100, centred
                // horizontally.
                outline.setOval((view.width - size) / 2, (view.height - size) / 2, (view.width + size) / 2, (view.height + size) / 2)
            }
        }
        // Without this, the outline would only shape shadows and would not clip the drawn image.
        clipToOutline = true
    }
}
