/*
 * Gives feedback after an address is copied, either as a short success toast or as a warning
 * dialog shown on the top activity.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils

import io.selnorio.iopay.R
import io.selnorio.iopay.wallet.dialog.NoteDialog

object CopyAddressHelper {

    fun showCopySuccess() {
        ToastUtils.showShort(R.string.copy_success)
    }

    // Shows the note only when the current activity is an AppCompatActivity that is still usable.
    fun showCopyNote() {
        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity ?: return
        if (!ActivityUtils.isActivityAlive(activity)) return

        NoteDialog().apply {
            setIconRes(R.drawable.icon_aa_copy_warning)
            setTitle(activity.getString(R.string.the_address_is_copied_to_the_clipboard))
            setContent(activity.getString(R.string.aa_wallet_operates_on_smart_contracts_only))
            // Confirming the dialog also shows the success toast, so the toast follows the note.
            setConfirmListener {
                showCopySuccess()
            }
        }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }
}
