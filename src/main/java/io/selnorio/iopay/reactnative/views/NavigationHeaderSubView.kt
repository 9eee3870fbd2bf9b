package io.selnorio.iopay.reactnative.views

import android.content.Context
import android.widget.FrameLayout

// A view the header places at the left, centre or right of its toolbar.
class NavigationHeaderSubView(context: Context) : FrameLayout(context) {
    var type: SubViewType? = null
    // The header this view was added to.
    private var bar: NavigationHeaderView? = null

    fun setBar(header: NavigationHeaderView) {
        bar = header
    }

    enum class SubViewType { LEFT, CENTER, RIGHT }
}
