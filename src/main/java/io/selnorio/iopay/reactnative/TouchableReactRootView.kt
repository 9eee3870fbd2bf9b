/*
 * A ReactRootView that takes every touch gesture for itself.
 */
package io.selnorio.iopay.reactnative

import android.content.Context
import android.view.MotionEvent
import com.facebook.react.ReactRootView

/**
 * 自定义ReactRootView对外拦截touch事件
 */
class TouchableReactRootView(context: Context): ReactRootView(context) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The superclass still handles each event, but returning true keeps the gesture away from
        // child views.
        super.onInterceptTouchEvent(ev)
        return true
    }
}
