/*
 * Connects NavigationHeaderView to React Native. JS children are routed into the view's sub view
 * list instead of normal ViewGroup children, the title prop is stored, and rebuildHeader runs
 * after each batch of prop updates. Dropping an instance only marks it, which stops later
 * rebuilds.
 */
package io.selnorio.iopay.reactnative.views

import android.view.View

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

@ReactModule(name = NavigationHeaderViewManager.REACT_CLASS)
class NavigationHeaderViewManager : ViewGroupManager<NavigationHeaderView>() {

    override fun getName(): String {
        return REACT_CLASS
    }

    @ReactProp(name = "title")
    fun setTitle(parent: NavigationHeaderView, title: String?) {
        parent.setTitle(title)
    }

    public override fun createViewInstance(context: ThemedReactContext): NavigationHeaderView {
        return NavigationHeaderView(context)
    }

    override fun onAfterUpdateTransaction(parent: NavigationHeaderView) {
        super.onAfterUpdateTransaction(parent)
        // Runs after every prop in the transaction is applied, so a title change is drawn once per
        // batch.
        parent.rebuildHeader()
    }

    override fun onDropViewInstance(view: NavigationHeaderView) {
        // Only sets the dropped flag, which makes rebuildHeader and refreshIfAttached return early
        // from then on.
        view.markDropped()
    }

    override fun removeAllViews(parent: NavigationHeaderView) {
        parent.clearSubViews()
    }

    public override fun addView(parent: NavigationHeaderView, child: View, index: Int) {
        // Any other child type throws. The index is not used, so the sub view is always appended
        // at the end.
        if (child !is NavigationHeaderSubView) {
            throw IllegalArgumentException("Children should be of type NavigationHeaderSubView")
        }
        parent.addSubView(child)
    }

    override fun getChildAt(parent: NavigationHeaderView, index: Int): View {
        // Child queries read the sub view list so React Native's index bookkeeping matches
        // addSubView and removeSubView.
        return parent.getSubView(index)
    }

    override fun getChildCount(parent: NavigationHeaderView): Int {
        return parent.getHeaderSubViewCount()
    }

    override fun removeViewAt(view: NavigationHeaderView?, i: Int) {
        view?.removeSubView(i)
    }

    companion object {
        const val REACT_CLASS = "ReactNavigationBarView"
    }
}
