/*
 * Shows an invite code beside a poster view and lets the user save or share that poster as an
 * image. Both buttons go through savePoster, which draws llPoster into a bitmap, passes it to
 * ImageSaver under a timestamped name and reports the resulting Uri, or null after showing a
 * failure toast. Saving then confirms with a toast, while sharing starts a share-image intent for
 * the Uri and logs an analytics event.
 */
package io.selnorio.iopay.setting.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.IntentUtils
import app.utils.toast
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogInvitedShareBinding
import rc.Analytics
import app.util.QrCodeUtil as ImageSaver

class InvitedShareDialog() :
    BaseBindDialog<BaseViewModel, DialogInvitedShareBinding>(R.layout.dialog_invited_share) {

    // Kept in the arguments, so a dialog the system recreates still has it.
    constructor(code: String) : this() { arguments = Bundle().apply { putString("code", code) } }
    val code: String get() = requireArguments().getString("code", "")

    override fun initView() {
        mBinding.tvCode.text = code
        mBinding.ivDownload.setOnClickListener { onSaveClick(it) }
        mBinding.ivShare.setOnClickListener { onShareClick(it) }
    }

    private fun onSaveClick(view: View) {
        savePoster { uri ->
            if (uri != null) {
                Utils.getApp().getString(R.string.saved_successfully).toast()
            }
        }
    }

    private fun onShareClick(view: View) {
        savePoster { uri ->
            uri?.let {
                val intent = IntentUtils.getShareImageIntent(it)
                Utils.getApp().startActivity(intent)
                Analytics.logEvent("action_action_txn_share")
            }
        }
    }

    /**
     * Needs a laid-out view, because a zero width or height makes createBitmap throw; RGB_565 has
     * no alpha, so the canvas is filled white first and transparent parts of the view come out
     * white.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(0xFFFFFFFF.toInt())
        view.draw(canvas)
        return bitmap
    }

    fun savePoster(callback: ((uri: Uri?) -> Unit)?) {
        val bitmap = captureView(mBinding.llPoster)
        // The millisecond timestamp gives repeated saves different names.
        val filename = "invite_${System.currentTimeMillis()}.jpg"
        val uri = ImageSaver.saveImage(bitmap, filename)
        if (uri != null) {
            callback?.invoke(uri)
        } else {
            Utils.getApp().getString(R.string.saved_fail).toast()
            callback?.invoke(null)
        }
    }
}
