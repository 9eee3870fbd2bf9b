package io.selnorio.iopay.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import io.selnorio.iopay.R

class AutoScrollView(
    context: Context, attrs: AttributeSet
) : ViewFlipper(context, attrs) {

    private val flipIntervalMs = 5000

    interface OnItemClickListener

    // The listener is not kept; item clicks have no effect.
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
    }
    
    init {
        val animationIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in)
        val animationOut = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out)
        setInAnimation(animationIn)
        setOutAnimation(animationOut)
        setFlipInterval(flipIntervalMs)
    }

    fun setViews(flips: List<View>?) {
        // A null or empty list leaves the current children and flipping untouched.
        if (flips.isNullOrEmpty()) return
        this.removeAllViews()
        flips.forEachIndexed { index, view ->
            view.setOnClickListener { dispatchItemClick(this, index, flips, it) }
            addView(view)
        }
        // A single view stays static; flipping starts only when there is something to flip to.
        if (flips.size > 1) {
            startFlipping()
        }
    }

    // Item clicks are ignored.
    private fun dispatchItemClick(
        parent: AutoScrollView,
        position: Int,
        flips: List<View>,
        child: View
    ) {
    }
}
