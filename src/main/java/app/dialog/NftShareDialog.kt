/*
 * Shows a poster for one NFT with its name, formatted number and image. The download and share
 * icons both render the poster view to a bitmap and save it. Download then toasts on success.
 * Share passes the saved Uri to a share-image intent. A failed save shows a failure toast, and the
 * follow-up action receives null and does nothing.
 */
package app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2
import app.utils.ViewUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.IntentUtils
import rc.Analytics as FirebaseLogger
import app.util.QrCodeUtil
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.NftTokenEntry

class NftShareDialog(context: Context, private val nftToken: NftTokenEntry) : BaseDialog(context, R.layout.dialog_nft_share) {

    private val mTvTokenName: TextView = findView(R.id.mTvTokenName)
    private val mTvTokenId: TextView = findView(R.id.mTvTokenId)
    private val mIvContent: ImageView = findView(R.id.mIvContent)
    private val mLlPoster: View = findView(R.id.mLlPoster)
    private val mIvDownload: ImageView = findView(R.id.mIvDownload)
    private val mIvShare: ImageView = findView(R.id.mIvShare)

    init {
        configureWindow()

        mTvTokenName.text = nftToken.name
        // The token id is formatted through the nft_no string resource, and the same text
        // reappears in the saved file name.
        mTvTokenId.text = context.getString(R.string.nft_no, nftToken.tokenId)
        ViewUtils.loadImage(mIvContent, nftToken.tokenUrl, R.drawable.icon_nft_default)

        mIvDownload.setOnClickListener {
            // The analytics event below is logged after the save returns, whether or not it
            // succeeded.
            saveToGallery { showSaveSuccess(it) }
            FirebaseLogger.logEvent("action_home_nft_share_download")
        }
        mIvShare.setOnClickListener {
            saveToGallery { shareImage(it) }
            FirebaseLogger.logEvent("action_home_nft_share_share")
        }
    }

    /**
     * Uses the view's current measured size, so the dialog must be shown and laid out. A zero
     * width or height makes Bitmap.createBitmap throw.
     */
    private fun captureView(view: View): Bitmap {
        // RGB_565 has no alpha channel, which is why the canvas is filled white first: transparent
        // areas of the poster come out white.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        Canvas(bitmap).run {
            drawColor(Color.WHITE)
            view.draw(this)
        }
        return bitmap
    }

    private fun saveToGallery(onSaved: ((Uri?) -> Unit)?) {
        val bitmap = captureView(mLlPoster)
        // The millisecond timestamp makes each file name unique. For example, a token named "Cat"
        // numbered 7 gets a name of the form Cat_<nft_no text for 7>_<millis>.jpg.
        val fileName = "${nftToken.name}_${Utils.getApp().getString(R.string.nft_no, nftToken.tokenId)}_${System.currentTimeMillis()}.jpg"
        QrCodeUtil.saveImage(bitmap, fileName)?.also {
            onSaved?.invoke(it)
        } ?: kotlin.run {
            ToastUtils2.showToast(Utils.getApp().getString(R.string.saved_fail))
            onSaved?.invoke(null)
        }
    }

    private fun configureWindow() {
        val window = dialog.window
        window?.attributes?.apply {
            // The width leaves 20 converted units on each side, matching the pattern
            // NetworkAnomalyDialog uses with 38.
            width = ScreenUtils.getScreenWidth() - NumberFormatUtils.intToPixels(20) * 2
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
            windowAnimations = R.style.DialogFadeAnimation
            // verticalMargin is a fraction of the screen height. With TOP gravity, 0.1f pushes the
            // dialog down by a tenth of the screen.
            verticalMargin = 0.1f
        }?.let { window?.attributes = it }
    }

    companion object {
        private fun showSaveSuccess(uri: Uri?) {
            // A null Uri shows nothing here, because saveToGallery has already shown the failure
            // toast.
            uri?.also { ToastUtils2.showToast(Utils.getApp().getString(R.string.saved_successfully)) }
        }

        private fun shareImage(uri: Uri?) {
            uri?.let {
                val intent = IntentUtils.getShareImageIntent(it)
                // Started from the application context rather than the dialog's Activity.
                Utils.getApp().startActivity(intent)
            }
        }
    }
}
