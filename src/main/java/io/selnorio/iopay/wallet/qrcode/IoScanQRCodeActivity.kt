/*
 * Scans QR and Code 39 codes continuously from the camera, or once from a picked gallery image,
 * and shows the latest result for the user to confirm. Both sources feed handleScanResult, which
 * fills the result panel and beeps only when the content changes. On confirm the activity finishes
 * and passes the shown text to the callback given to start. With no callback, it routes the text
 * to a transfer, an in-app browser, WalletConnect pairing or an Ethereum link. start must be used
 * to open the screen, since it requests camera permission and stores the callback.
 */
package io.selnorio.iopay.wallet.qrcode

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.KeyEvent
import android.webkit.URLUtil
import androidx.core.view.isVisible
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import app.wallet.connect.WalletConnectManager
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.databinding.ActivityIoScanQrCodeBinding
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.xapp.XAppsActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.google.zxing.client.android.BeepManager
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.doAsync
import app.util.ContentTypeResolver
import app.util.GlobalState
import app.util.QrCodeUtil
import app.util.WalletHelper

class IoScanQRCodeActivity : BaseBindActivity<BaseLaunchVM, ActivityIoScanQrCodeBinding>(R.layout.activity_io_scan_qr_code) {
    /**
     * Created lazily on the first beep.
     */
    private val beepManager by lazy { BeepManager(this) }
    /**
     * Continuous decoding reports the same code over and over, so only content that differs from
     * this one beeps. Null or empty results never reach the comparison.
     */
    private var lastContent = ""

    companion object {
        /**
         * This lives in the companion object, so it outlasts the activity. Each granted start
         * overwrites it, and passing null restores the built-in routing on confirm.
         */
        private var scanCallback: ((String) -> Unit)? = null

        /**
         * The activity opens only after camera permission is granted. On denial a toast is shown
         * and scanCallback keeps its previous value.
         */
        fun start(context: Context, onScanSuccess: ((String) -> Unit)? = null) {
            PermissionUtils
                .permission("CAMERA")
                .callback(
                    object : PermissionUtils.SimpleCallback {

                        override fun onGranted() {
                            scanCallback = onScanSuccess
                            context.startActivity(Intent(context, IoScanQRCodeActivity::class.java))
                        }

                        override fun onDenied() {
                            ToastUtils.showShort(R.string.need_permission)
                        }
                    }
                ).request()
        }
    }

    private fun hasFlashlight(): Boolean {
        return applicationContext
            .packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun handleScanResult(scannedContent: String?) {
        if (!scannedContent.isNullOrEmpty()) {
            // For "scheme:ADDR", only ADDR is shown when it is a valid address. Because split
            // yields every segment, "a:b:c" checks and shows only "b". The confirm button routes
            // this shown text, not the raw scan.
            if (scannedContent.contains(":") && scannedContent.split(":").size > 1 && WalletHelper.isValidAddress(scannedContent.split(":")[1])) {
                mBinding.tvContent.setText(scannedContent.split(":")[1])
            } else {
                mBinding.tvContent.setText(scannedContent)
            }
            // The status line always shows the full raw content, even when the result field holds
            // only the address part.
            mBinding.barcodeScanner.setStatusText(scannedContent)
            mBinding.tvType.text = ContentTypeResolver.getContentLabel(scannedContent)
            mBinding.resultLayout.isVisible = true
            if (lastContent != scannedContent) {
                beepManager.playBeepSoundAndVibrate()
                lastContent = scannedContent
            }
        }
    }

    private fun toggleTorch() {
        // The tag is set by the torch listener. A tag that is still unset counts as off, so the
        // first tap turns the torch on.
        if (mBinding.ivFlash.tag == true) {
            mBinding.barcodeScanner.setTorchOff()
        } else {
            mBinding.barcodeScanner.setTorchOn()
        }
    }

    override fun initView() {
        // Only these two formats are decoded.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        mBinding.barcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        // Scanner settings are read from the launching intent.
        mBinding.barcodeScanner.initializeFromIntent(intent)
        mBinding.barcodeScanner.decodeContinuous(object : BarcodeCallback {

            override fun barcodeResult(result: BarcodeResult?) {
                handleScanResult(result?.text)
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) = Unit
        })
        mBinding.barcodeScanner.setStatusText(getString(R.string.prompt_point_at_a_barcode))
        mBinding.barcodeScanner.setTorchListener(object : DecoratedBarcodeView.TorchListener {

            override fun onTorchOff() {
                mBinding.ivFlash.setImageResource(R.drawable.ic_flash_off_vd_white_24)
                mBinding.ivFlash.tag = false
            }

            override fun onTorchOn() {
                mBinding.ivFlash.setImageResource(R.drawable.ic_flash_on_vd_white_24)
                mBinding.ivFlash.tag = true
            }
        })

        mBinding.ivBack.setOnClickListener { finish() }

        // Devices without a camera flash never show the torch button.
        if (!hasFlashlight()) {
            mBinding.ivFlash.isVisible = false
        }

        mBinding.ivFlash.setOnClickListener { toggleTorch() }

        mBinding.ivAlbum.setOnClickListener {
            val photoPickerIntent = Intent(Intent.ACTION_PICK)
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // Request code 100 is matched in onActivityResult.
            startActivityForResult(photoPickerIntent, 100)
        }

        mBinding.btnConfirm.setOnClickListener {
            val content = mBinding.tvContent.text.toString()
            // The activity finishes before routing, but it still serves as the context for the
            // starts below.
            finish()

            // When a callback is stored, it alone receives the content and the built-in routing
            // below is skipped.
            if (scanCallback != null) {
                scanCallback?.invoke(content)
            } else {
                // The checks below are separate ifs, so content matching several of them starts
                // each matching action. The transfer starts only while a wallet is active.
                if (WalletHelper.isValidAddress(content)) {
                    if (GlobalState.wallet != null) {
                        TransferActivity.start(this, address = content)
                    }
                }

                if (URLUtil.isValidUrl(content)) {
                    val intent = Intent(this, XAppsActivity::class.java)
                    intent.putExtra("BROWSER_URL", content)
                    startActivity(intent)
                }

                if (WalletConnectManager.isValidUri(content)) {
                    WalletConnectManager.pair2(content, "", "")
                }

                if (WalletHelper.isEthereumLink(content)) {
                    TransferActivity.startFromLink(this, content)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                val selectedImageUri = data.data
                if (selectedImageUri != null) {
                    // If no bitmap can be loaded from the picked image, nothing happens.
                    val bitmap = ContentTypeResolver.loadBitmapFromUri(this, selectedImageUri)
                    bitmap?.let {
                        // Decode the picked image in the background, then show the result on the UI thread
                        doAsync {
                            // Decoding runs off the main thread. A null or empty result is ignored
                            // by handleScanResult, so an image with no code leaves the panel
                            // unchanged.
                            val result = QrCodeUtil.decode(bitmap)
                            uiThread {
                                handleScanResult(result)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets key events first, and only keys it does not handle go to the
        // default handling.
        return mBinding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The camera scan is paused here and resumed in onResume, tied to the activity's
        // visibility.
        mBinding.barcodeScanner.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.barcodeScanner.resume()
    }

    override fun onDestroy() {
        // The callback is cleared only when the activity is really finishing, so a destroy caused
        // by a configuration change keeps it for the recreated activity.
        if (isFinishing) {
            scanCallback = null
        }
        super.onDestroy()
    }
}
