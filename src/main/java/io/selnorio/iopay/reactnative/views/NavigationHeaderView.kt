/*
 * Hosts a React Native header by keeping a list of NavigationHeaderSubView children apart from
 * normal view children and placing them inside an inflated Toolbar. rebuildHeader asks the
 * enclosing ToolbarConfigurable to set up the Toolbar, attaches it once, writes the stored title,
 * and then re-adds every sub view with gravity chosen by its type. A rebuild happens only while
 * the view is attached to a window and not marked dropped. Attaching triggers a rebuild, and sub
 * view changes trigger one through refreshIfAttached.
 */
package io.selnorio.iopay.reactnative.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.facebook.react.bridge.ReactContext
import com.facebook.react.views.view.ReactViewGroup

import io.selnorio.iopay.reactnative.ToolbarConfigurable

import io.selnorio.iopay.R
import io.selnorio.iopay.reactnative.ReactNativeActivity
import io.selnorio.iopay.reactnative.views.NavigationHeaderSubView.SubViewType

class NavigationHeaderView(context: ReactContext) : ReactViewGroup(context) {
    open class CustomToolbar protected constructor(context: Context) : Toolbar(context) {
        @JvmField
        var header: NavigationHeaderView? = null

        fun getConfig(): NavigationHeaderView? = header
    }

    var toolbar: Toolbar
    /**
     * Ordered as React Native supplied the children. The manager's getChildAt, getChildCount and
     * removeViewAt indices refer to this list, not to the Toolbar's children.
     */
    private val subViews = mutableListOf<NavigationHeaderSubView>()
    /**
     * Held until the next rebuild; setTitle does not refresh the Toolbar on its own.
     */
    private var title: String? = null

    private var isAttached // is this view attached to window
            = false

    private var isDropped // marks that the view was dropped on the RN side
            = false

    fun getSubView(index: Int): NavigationHeaderSubView {
        return subViews[index]
    }

    fun getHeaderSubViewCount(): Int {
        return subViews.size
    }

    fun addSubView(child: NavigationHeaderSubView) {
        subViews.add(child)
        child.setBar(this)
        refreshIfAttached()
    }

    fun markDropped() {
        isDropped = true
    }

    fun clearSubViews() {
        subViews.clear()
        refreshIfAttached()
    }

    fun removeSubView(index: Int) {
        subViews.removeAt(index)
        refreshIfAttached()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        // Rebuilding on attach applies any sub views and title that arrived while the view was
        // detached.
        rebuildHeader()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The Toolbar stays added, and the next attach rebuilds it in place.
        isAttached = false
    }

    // prefer the hosting fragment's parent, else fall back to the hosting activity
    fun findReactContainer(view: View): ToolbarConfigurable? {
        try {
            // findFragment throws when the view has no fragment; the catch then falls back to the
            // hosting activity.
            val parentFragment = FragmentManager.findFragment<Fragment>(view).parentFragment
            if (parentFragment is ToolbarConfigurable) {
                return parentFragment
            }
        } catch (ignored: Exception) {
        }
        val hostContext: Context? =
            view.context as? Activity ?: (view.context as? ContextWrapper)?.baseContext
        return hostContext as? ReactNativeActivity
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The Toolbar takes this view's given bounds. The title TextView is then laid out again
        // with its top fixed at 78 px, replacing the position from the Toolbar's own pass.
        if (toolbar.parent != null) {
            toolbar.layout(l, t, r, b)
            val cast = toolbar.findViewById<TextView>(R.id.toolbar_title)
            cast.layout(l, 78, r, b)
        }
    }

    fun refreshIfAttached() {
        // This checks only for a parent, while rebuildHeader also requires window attachment, so
        // both must hold for any work to happen.
        if (parent != null && !isDropped) {
            rebuildHeader()
        }
    }

    fun rebuildHeader() {
        if (!isAttached || isDropped) {
            return
        }
        // If no container is found, the method returns before the Toolbar is attached or filled.
        val container = findReactContainer(this) ?: return
        // The container configures the Toolbar on every rebuild, before the title and sub views
        // are applied.
        container.setupToolbar(toolbar)
        // The Toolbar is added only once; later rebuilds reuse it.
        if (toolbar.parent == null) {
            toolbar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(toolbar)
        }
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        title.text = this.title

        // reset layout params
        toolbar.setTitleMarginStart(0)

        // remove previously added header sub views
        var i = toolbar.childCount - 1
        // Iterating backwards keeps unvisited indices stable while removing. For children [A, S1,
        // S2], i=2 removes S2, i=1 removes S1, and A stays.
        while (i >= 0) {
            if (toolbar.getChildAt(i) is NavigationHeaderSubView) {
                toolbar.removeViewAt(i)
            }
            i--
        }

        // add custom header views
        for (v in subViews) {
            // Each sub view gets fresh params: content width and full Toolbar height.
            val params = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            when (v.type) {
                SubViewType.LEFT -> params.gravity = Gravity.START
                // A CENTER view clears the title text and spans the full width, so the title set
                // above never shows alongside it.
                SubViewType.CENTER -> {
                    title.text = null
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.gravity = Gravity.CENTER_HORIZONTAL
                }

                SubViewType.RIGHT -> {
                    params.gravity = Gravity.END
                    // The 22 px end margin applies only to RIGHT views; unmatched types keep the
                    // default gravity.
                    params.setMarginEnd(22)
                }

                else -> {}
            }
            v.layoutParams = params
            // Sub views are appended after the Toolbar's own children, in list order.
            toolbar.addView(v)
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    init { // inflate the native toolbar
        // The layout root must be a Toolbar, or the cast throws. It is inflated without a parent
        // and is attached later in rebuildHeader.
        toolbar = View.inflate(context, R.layout.react_native_toolbar, null) as Toolbar
    }
}
