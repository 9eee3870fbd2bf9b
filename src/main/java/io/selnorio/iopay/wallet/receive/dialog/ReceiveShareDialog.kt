/*
 * Dialog that shows the current wallet's receive address as a 480 by 480 QR code with the address
 * text, and lets the user save or share an image of it. The address is resolved from
 * GlobalState.wallet with the same chain, tab and address type rules as the detail screen. Both
 * save and share render view b to a bitmap and write it as a timestamped JPEG through
 * QrCodeUtil.saveImage.
 */
package io.selnorio.iopay.wallet.receive.dialog

import android.view.View
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.QrCodeUtil
import app.util.WalletHelper
import app.utils.ViewUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.IntentUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.DialogReceiveShareBinding

class ReceiveShareDialog(private val chainId: Int, private val tabType: Int, private val addressType: Int) :
    io.selnorio.base.bindbase.BaseBindDialog<BaseViewModel, DialogReceiveShareBinding>(R.layout.dialog_receive_share) {

    private fun resolveDisplayAddress(wallet: Wallet?): String {
        if (wallet == null) return ""
        return if (chainId == 4689 && tabType == 0) {
            WalletHelper.toBech32Address(wallet.address)
        } else if (WalletHelper.isBitcoinChain(chainId)) {
            // 过滤出当前选中的地址类型
            val resolvedWallet = wallet.bitcoinWallets.find { it.addressType == addressType }
            resolvedWallet?.bitcoinAddress ?: wallet.address
        } else if (WalletHelper.isSolanaChain(chainId)) {
            wallet.solanaWallet?.publicKeyBase58 ?: wallet.address
        } else {
            WalletHelper.toHexAddress(wallet.address)
        }
    }

    override fun initView() {
        val address = resolveDisplayAddress(GlobalState.wallet)
        val qrCodeBitmap = QrCodeUtil.encode(address, 480, 480)
        mBinding.a.setImageBitmap(qrCodeBitmap)
        mBinding.e.text = address
        mBinding.c.setOnClickListener { onSaveClicked(it) }
        mBinding.d.setOnClickListener { onShareClicked(it) }
    }

    /**
     * 点击保存
     */
    private fun onSaveClicked(v: View) {
        val bitmap = ViewUtils.toBitmap(mBinding.b)
        val uri =
            QrCodeUtil.saveImage(bitmap, "receive_address_" + System.currentTimeMillis() + ".jpg")
        // A null uri from saveImage is the only failure signal checked here.
        if (uri != null) {
            ToastUtils.showShort(R.string.saved_successfully)
        } else {
            ToastUtils.showShort(R.string.saved_fail)
        }
    }

    /**
     * 点击分享
     */
    private fun onShareClicked(v: View) {
        // Sharing writes a new file each time, named by the current millisecond, rather than
        // reusing one written by save.
        val bitmap = ViewUtils.toBitmap(mBinding.b)
        val uri =
            QrCodeUtil.saveImage(bitmap, "receive_address_" + System.currentTimeMillis() + ".jpg")
        // If saving fails, nothing is shown and no event is logged. On success, the share intent
        // starts from the application context and the share event is logged.
        if (uri != null) {
            Utils.getApp().startActivity(IntentUtils.getShareImageIntent(uri))
            FirebaseLogger.logEvent("action_action_txn_share")
        }
    }

}
