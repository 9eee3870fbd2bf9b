/*
 * Registers an androidx Toolbar as a React Native native component under the name
 * ReactNavigationBarView. It exposes one command, "create", and maps the native "topClick" event
 * to the JS prop onRightItemPress. The Toolbar takes exactly one child, which fills it.
 * getReactContainer resolves the ToolbarConfigurable that hosts a given view.
 */
package io.selnorio.iopay.reactnative.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

import io.selnorio.iopay.reactnative.ToolbarConfigurable

import io.selnorio.iopay.reactnative.ReactNativeActivity

class NavigationBarViewManager(private val reactContext: ReactApplicationContext) :
    ViewGroupManager<Toolbar>() {

    // prefer the hosting fragment's parent, else fall back to the hosting activity
    private fun getReactContainer(view: View): ToolbarConfigurable? {
        try {
            // FragmentManager.findFragment throws when the view is not inside a fragment, so the
            // catch falls through to the activity lookup.
            val parentFragment = FragmentManager.findFragment<Fragment>(view).parentFragment
            if (parentFragment is ToolbarConfigurable) {
                return parentFragment
            }
        } catch (ignored: Exception) {
        }
        // An Activity context is used directly; otherwise one ContextWrapper layer is unwrapped,
        // and null results unless the outcome is a ReactNativeActivity.
        val hostContext: Context? =
            view.context as? Activity ?: (view.context as? ContextWrapper)?.baseContext
        return hostContext as? ReactNativeActivity
    }

    override fun getCommandsMap(): Map<String, Int> {
        // Makes the command name "create" available to JS under the numeric id COMMAND_CREATE.
        return mapOf("create" to COMMAND_CREATE)
    }

    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        // A native event named topClick is delivered to the JS handler registered as
        // onRightItemPress.
        return mapOf(
            "topClick" to mapOf(
                "registrationName" to RIGHT_BUTTON_CLICK_EVENT
            )
        )
    }

    override fun getName(): String {
        return "ReactNavigationBarView"
    }

    @SuppressLint("MissingSuperCall")
    override fun addView(parent: Toolbar, child: View?, index: Int) {
        // Only a single child at index 0 is accepted and it is sized MATCH_PARENT both ways.
        // super.addView is not called; its layout params are set and it is added here.
        if (index == 0) {
            child?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            parent.addView(child, index)
        } else {
            // Any other index is rejected with a JS-facing error, so a second child fails rather
            // than being appended.
            throw JSApplicationIllegalArgumentException(
                "The only valid indices for child is 0. Got $index instead."
            )
        }
    }

    override fun createViewInstance(reactContext: ThemedReactContext): Toolbar {
        // A plain Toolbar built on the themed React context, with no title or menu setup here.
        return Toolbar(reactContext)
    }

    override fun createViewInstance(
        reactTag: Int,
        reactContext: ThemedReactContext,
        initialProps: ReactStylesDiffMap?,
        stateWrapper: StateWrapper?
    ): Toolbar {
        // Delegates to the base implementation, which builds the view through the one-argument
        // overload above.
        return super.createViewInstance(reactTag, reactContext, initialProps, stateWrapper)
    }

    companion object {
        private const val COMMAND_CREATE = 1

        private const val RIGHT_BUTTON_CLICK_EVENT = "onRightItemPress"
    }

}
