/*
 * Builds a full-width dialog anchored to the bottom of the screen from a layout resource. It
 * stacks a hidden loading overlay above that layout inside one FrameLayout. Subclasses look up
 * their views with findView and may rewrite the window attributes afterwards, because the base
 * init has already run. show only acts for a live Activity context.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.utils.NumberFormatUtils
import io.selnorio.iopay.R

abstract class BaseDialog(protected val context: Context, @LayoutRes layout: Int) {

    val dialog: Dialog
    val contentView: View
    /**
     * Created on first access, which happens in init when the overlay is added to the container.
     * It starts GONE, so callers must make it visible before it covers the content.
     */
    val loadingLayout: FrameLayout by lazy { createLoadingLayout(context) }

    init {
        val container = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // With a null root the layout's own root params are dropped, and FrameLayout's default
        // params make the content fill the container.
        contentView = LayoutInflater.from(context).inflate(layout, null)
        container.addView(contentView)
        // Added after the content so the overlay draws on top of it.
        container.addView(loadingLayout)

        dialog = Dialog(context, R.style.CommonDialog).apply {
            setContentView(container)
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.DialogAnimation
            }.also {
                // Assigning the attributes back is what makes the window apply the edited values.
                window?.attributes = it
            }
        }
    }

    fun setCancelable(cancelable: Boolean): BaseDialog {
        // Only touch-outside cancelling changes here; back-key cancelling keeps the Dialog's own
        // setting.
        dialog.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun <T : View> findView(@IdRes id: Int): T = contentView.findViewById(id)

    fun show() {
        // A non-Activity context, or an Activity that is finishing, makes this a no-op.
        if (context is Activity && !context.isFinishing && !dialog.isShowing) {
            dialog.show()
        }
    }

    companion object {

        private fun createLoadingLayout(context: Context): FrameLayout {
            return ProgressBar(context).run {
                val size = NumberFormatUtils.intToPixels(40)
                val params = FrameLayout.LayoutParams(size, size)
                layoutParams = params
                params.gravity = Gravity.CENTER

                FrameLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    visibility = View.GONE
                    setBackgroundColor(context.getColor(R.color.color_8C000000))
                    addView(this@run)
                }
            }
        }
    }
}
