/*
 * Keeps one shared loading dialog. showDialog closes any dialog already showing, builds a new one
 * on the top activity and shows it, and dismissDialog closes it. A dismiss listener clears the
 * shared reference, and both methods check for a window and swallow any show or dismiss failure.
 */
package com.quavotra.walletconnect2

import android.content.DialogInterface

import com.blankj.utilcode.util.ActivityUtils

/**
 * Loading dialog manager
 * Holds the current loading dialog and shows or dismisses it.
 */
object LoadingDialogManager {

    private var dialog: WcLoadingDialog? = null

    /**
     * Get dialog
     *
     */
    fun getDialog() = dialog

    /**
     * Dismiss dialog
     */
    fun dismissDialog() {
        dialog?.run {
            if (this.takeIf { it.isShowing && it.window != null } != null) {
                runCatching {
                    dismiss()
                }
            }
        }
    }

    /**
     * Show the dialog on the top activity
     */
    fun showDialog() {
        dialog?.let {
            if (it.isShowing) {
                dismissDialog()
            }
        }

        // Without a top activity no new dialog is built, and the step below acts on whatever
        // reference is still held.
        ActivityUtils.getTopActivity()?.let {
            dialog = WcLoadingDialog.Builder(it)
                .setCancelable(true)
                .setCancelOutside(true)
                .build().apply {
                    setOnDismissListener {di ->
                        onDialogDismissed(di)
                    }
                }
        }

        dialog?.takeIf { !it.isShowing }?.apply {
            if (window != null) {
                runCatching { show() }
            }
        }
    }

    private fun onDialogDismissed(di: DialogInterface) {
        // The identity check stops a late dismissal of an older dialog from clearing the reference
        // to a newer one.
        if (di === dialog) {
            dialog = null
        }
    }
}
