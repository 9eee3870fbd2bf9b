/*
 * Displays a wallet's private key in hex and, when WIF mode is on, also in WIF form, each masked
 * by asterisks until revealed. The wallet arrives as a parcelable Intent extra set by start.
 * initData exports the hex key off the main thread and closes the screen if the key fails
 * validation; otherwise it passes the key to showPrivateKey, which wires the eye, copy and QR
 * buttons for each form. Each form keeps its own reveal flag and QR flag, and copying re-masks the
 * text before opening the copy dialog.
 */
package io.selnorio.iopay.wallet

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.util.WalletHelper as ChainHelper
import app.util.QrCodeUtil as ImageSaver
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityViewPrivatekeyBinding
import io.selnorio.iopay.wallet.dialog.CopyPrivateKeyDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bitcoin.BitcoinHelper

class ViewPrivateKeyActivity : BaseBindToolbarActivity<io.selnorio.base.BaseViewModel, ActivityViewPrivatekeyBinding>(R.layout.activity_view_privatekey) {
    private var isHexVisible: Boolean = false
    private var isWifVisible: Boolean = false
    /**
     * Read lazily from the extra stored under key_wallet, which start writes; it is null when that
     * extra is absent.
     */
    private val wallet: Wallet? by lazy { intent.getParcelableExtra("key_wallet") }

    companion object {
        fun start(context: Context, wallet: Wallet?) {
            val intent = Intent(context, ViewPrivateKeyActivity::class.java)
            intent.putExtra("key_wallet", wallet)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            val hexKey = withContext(Dispatchers.IO) {
                ChainHelper.exportHexKey(wallet)
            }
            // An invalid key ends the activity before any view shows key data.
            if(!ChainHelper.isValidKey(hexKey)){
                finish()
                return@launch
            }
            showPrivateKey(hexKey)
        }
    }

    override fun initView() {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and shows it blank
        // in the recent apps list.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setToolbarTitle(getString(R.string.private_key))
    }

    private fun showPrivateKey(hexKey: String) {
        if (ChainHelper.isWifMode()) {
            mBinding.llWifContainer.visibility = View.VISIBLE
            mBinding.tvHexKeyLabel.visibility = View.VISIBLE
            val wifKey = BitcoinHelper.privateKeyToWif(hexKey)
            // The mask has one asterisk per character, so it shows the key's length but not its
            // content.
            mBinding.tvWifKey.text = "*".repeat(wifKey.length)
            mBinding.ivWifCopy.setOnClickListener {
                mBinding.tvWifKey.text = "*".repeat(wifKey.length)
                mBinding.ivWifEye.background = getDrawable(R.drawable.icon_hide)
                isWifVisible = false
                // The timestamp gives each dialog its own fragment tag on repeated taps.
                CopyPrivateKeyDialog(wifKey).show(supportFragmentManager, "${System.currentTimeMillis()}")
            }

            mBinding.ivWifEye.setOnClickListener {
                if (!isWifVisible) {
                    mBinding.tvWifKey.text = wifKey
                    mBinding.ivWifEye.background = getDrawable(R.drawable.icon_eye)
                    isWifVisible = true
                } else {
                    mBinding.tvWifKey.text = "*".repeat(wifKey.length)
                    mBinding.ivWifEye.background = getDrawable(R.drawable.icon_hide)
                    isWifVisible = false
                }
            }
            // Overwritten by the hex-length mask below, since the hex setup after this branch
            // always runs.
            mBinding.tvHexKey.text = "*".repeat(wifKey.length)
            //二维码
            val wifbitmap = ImageSaver.encode(wifKey, 480, 480)
            mBinding.ivWifQrCode.setImageBitmap(wifbitmap)
            // This local flag is captured only by this listener; the hex QR code has its own
            // separate flag below.
            var isQRView = false
            mBinding.ivWifQr.setOnClickListener {
                if (!isQRView) {
                    mBinding.ivWifQr.background = getDrawable(R.drawable.icon_qr_code_gray)
                    mBinding.ivWifQrCode.visibility = View.VISIBLE
                    isQRView = true
                } else {
                    mBinding.ivWifQr.background = getDrawable(R.drawable.icon_qr_code)
                    mBinding.ivWifQrCode.visibility = View.GONE
                    isQRView = false
                }
            }
        }

        mBinding.tvHexKey.text = "*".repeat(hexKey.length)
        val bitmap = ImageSaver.encode(hexKey, 480, 480)
        mBinding.ivHexQrCode.setImageBitmap(bitmap)

        mBinding.ivHexCopy.setOnClickListener {
            mBinding.tvHexKey.text = "*".repeat(hexKey.length)
            mBinding.ivHexEye.background = getDrawable(R.drawable.icon_hide)
            isHexVisible = false
            CopyPrivateKeyDialog(hexKey).show(supportFragmentManager, "${System.currentTimeMillis()}")
        }

        // Toggles between the full key and the mask and swaps the icon to match; isHexVisible
        // tracks which one is shown, so the copy button can reset it.
        mBinding.ivHexEye.setOnClickListener {
            if (!isHexVisible) {
                mBinding.tvHexKey.text = hexKey
                mBinding.ivHexEye.background = getDrawable(R.drawable.icon_eye)
                isHexVisible = true
            } else {
                mBinding.tvHexKey.text = "*".repeat(hexKey.length)
                mBinding.ivHexEye.background = getDrawable(R.drawable.icon_hide)
                isHexVisible = false
            }
        }

        var isQRView = false
        mBinding.ivHexQr.setOnClickListener {
            if (!isQRView) {
                mBinding.ivHexQr.background = getDrawable(R.drawable.icon_qr_code_gray)
                mBinding.ivHexQrCode.visibility = View.VISIBLE
                isQRView = true
            } else {
                mBinding.ivHexQr.background = getDrawable(R.drawable.icon_qr_code)
                mBinding.ivHexQrCode.visibility = View.GONE
                isQRView = false
            }
        }
    }
}
