/*
 * Shows a full-screen popup with an optional title and a message over the activity's decor view. A
 * tap on the background only dismisses it, while the close button dismisses it and then runs
 * confirmAction. The window is stored even when it could not be shown, so both handlers work on
 * the same instance.
 */
package app.popup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.selnorio.iopay.R

class ErrorPopup(
    private val activity: Activity?,
    private val title: String?,
    private val message: String,
    private val confirmAction: () -> Unit,
) {
    private var popupWindow: PopupWindow? = null

    fun show() {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.error_popup_dialog, null)

        // A null title leaves the layout's own title text unchanged.
        title?.run(contentView.findViewById<TextView>(R.id.title)::setText)
        message.run(contentView.findViewById<TextView>(R.id.message)::setText)

        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT).also {
            // Shows only while the activity exists, is not finishing or destroyed, and has an
            // active window; otherwise nothing appears and confirmAction never runs. Exceptions
            // thrown while showing go to Crashlytics instead of crashing the app.
            if (activity?.isFinishing != true && activity?.isDestroyed != true && activity?.window != null && activity.window.isActive) {
                try {
                    it.showAtLocation(
                        activity.window.decorView,
                        Gravity.CENTER, 0, 0
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        contentView.findViewById<RelativeLayout>(R.id.dialog_background).setOnClickListener(::onBackgroundClick)
        contentView.findViewById<TextView>(R.id.close).setOnClickListener(::onCloseClick)
    }

    private fun onBackgroundClick(v: View?) {
        popupWindow?.dismiss()
    }

    private fun onCloseClick(v: View?) {
        popupWindow?.dismiss()
        confirmAction()
    }
}
