/*
 * Shows a bottom sheet with the current wallet's receiving address, in the form that suits the
 * chain the dialog was created with, and lets the user copy the address or close the sheet.
 * initView reads the wallet from GlobalState once and picks the address form through
 * getReceiveAddress. The copy listener captures that same string, so the shown text and the copied
 * text come from one lookup. onStart then stretches the window to full width and pins it to the
 * bottom of the screen.
 */
package io.selnorio.iopay.wallet.receive.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.DialogReceiveWalletBinding
import app.ui.CopyAddressHelper
import app.util.GlobalState
import app.util.WalletHelper

class ReceiveWalletDialog(
    private val chainId: Int,
    private val type: Int,
    private val addressType: Int
) :
    BaseBindDialog<BaseViewModel, DialogReceiveWalletBinding>(R.layout.dialog_receive_wallet) {

    /**
     * With no wallet the result is an empty string, so the dialog shows and copies an empty
     * address.
     */
    private fun getReceiveAddress(wallet: Wallet?): String {
        if (wallet == null) return ""
        // Chain id 4689 with type 0 gets the bech32 form. Every chain that matches none of the
        // branches below gets the hex form.
        return if (chainId == 4689 && type == 0) {
            WalletHelper.toBech32Address(wallet.address)
        } else if (WalletHelper.isBitcoinChain(chainId)) {
            // Takes the first bitcoin address whose addressType matches the one passed in. When
            // none matches, it falls back to the plain wallet address.
            wallet.bitcoinWallets.firstOrNull { it.addressType == addressType }
                ?.bitcoinAddress ?: wallet.address
        } else if (WalletHelper.isSolanaChain(chainId)) {
            wallet.solanaWallet?.publicKeyBase58 ?: wallet.address
        } else {
            WalletHelper.toHexAddress(wallet.address)
        }
    }

    override fun initView() {
        val address =
            getReceiveAddress(GlobalState.instance.wallet)
        // Only the label is shortened; the full address is what gets copied.
        mBinding.addressText.text = address.ellipsis()
        mBinding.copyButton.setOnClickListener {
            copyAddress(address, it)
        }
        mBinding.closeButton.setOnClickListener {
            onCloseClick(
                this, it
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The attributes are changed and then assigned back so that the window applies the new
        // width and gravity. If the dialog or its window is null, the safe calls skip every step.
        val windowParams = window?.attributes
        windowParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams?.gravity = Gravity.BOTTOM
        dialog?.window?.apply {
            attributes = windowParams
        }
    }

    companion object {
        private fun copyAddress(address: String, view: View) {
            ClipboardUtils.copyText(address)
            // The text is copied in both cases. Wallets flagged isAAWallet get CopyAddressHelper's
            // note instead of the success toast.
            if (GlobalState.wallet?.isAAWallet == true)
                CopyAddressHelper.showCopyNote()
            else
                ToastUtils.showShort(R.string.copy_success)

        }

        private fun onCloseClick(dialog: ReceiveWalletDialog, it: View) {
            dialog.dismiss()
        }
    }

}
