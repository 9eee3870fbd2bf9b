package guide

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.utils.ViewUtils
import app.widget.RoundRectPulseAnimator
import io.selnorio.iopay.R
import spotlight.OnSpotlightListener
import spotlight.Spotlight
import spotlight.Target

/** One view the reveal guide points at, with its title and tip. */
data class RevealItem(val view: View, val title: String, val content: String)

/** A spotlight over each item's view in turn; a tap moves on, onEnd runs when the guide closes. */
object RevealGuide {
    fun show(activity: Activity, items: List<RevealItem>, onEnd: () -> Unit) {
        val overlays = mutableListOf<View>()
        val targets = items.mapNotNull { item ->
            // Views not laid out yet have no place to point at
            val r = ViewUtils.getViewRect(item.view) ?: return@mapNotNull null
            val tip = TextView(activity).apply {
                text = if (item.title.isEmpty()) item.content else "${item.title}\n${item.content}"
                setTextColor(Color.WHITE)
                setPadding(r.left, r.bottom + 16, 16, 0)
            }
            val overlay = FrameLayout(activity).apply { addView(tip) }
            overlays.add(overlay)
            Target.Builder()
                .setAnchor(r.exactCenterX(), r.exactCenterY())
                .setShape(RoundRectPulseAnimator(r.height().toFloat(), r.width().toFloat(), 8f))
                .setOverlay(overlay)
                .build()
        }
        if (targets.isEmpty()) return
        val spotlight = Spotlight.Builder(activity)
            .setTargets(targets)
            .setBackgroundColorRes(R.color.spotlightBackground)
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {}
                override fun onEnded() = onEnd()
            })
            .build()
        spotlight.start()
        overlays.forEach { it.setOnClickListener { spotlight.next() } }
    }
}
