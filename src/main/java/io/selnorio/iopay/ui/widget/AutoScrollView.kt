/*
 * A ViewFlipper that cycles its children with marquee in and out animations at a fixed interval.
 * setViews replaces the children with a given list. Separately, an optional DApp view and a banner
 * list are kept, and the children are rebuilt from them after each change. Flipping starts only
 * when there are at least two children.
 */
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

    /**
     * Flip interval in milliseconds, passed to setFlipInterval.
     */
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
        // A null or empty list leaves the current children and flipping state as they are.
        if (flips.isNullOrEmpty()) return
        this.removeAllViews()
        flips.forEachIndexed { index, view ->
            view.setOnClickListener { dispatchItemClick(this, index, flips, it) }
            addView(view)
        }
        if (flips.size > 1) {
            startFlipping()
        }
    }

    // The DApp promotion is shown first, then the banners.
    private var dappView: View? = null
    private val bannerViews = mutableListOf<View>()

    /**
     * Removes every child, including any added by setViews, and then re-adds the DApp view and
     * banners.
     */
    private fun showViews() {
        stopFlipping()
        removeAllViews()
        (listOfNotNull(dappView) + bannerViews).forEach { addView(it) }
        if (childCount > 1) startFlipping()
    }

    /**
     * Clears the banners but keeps the DApp view.
     */
    fun reset() {
        bannerViews.clear()
        showViews()
    }

    fun addBannerView(view: View) {
        bannerViews.add(view)
        showViews()
    }

    fun removeBannerView(view: View) {
        bannerViews.remove(view)
        showViews()
    }

    /**
     * Replaces any earlier DApp view.
     */
    fun addDappView(view: View) {
        dappView = view
        showViews()
    }

    fun removeDappView() {
        dappView = null
        showViews()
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
