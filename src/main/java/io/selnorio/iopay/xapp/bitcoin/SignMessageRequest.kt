/*
 * Handles a dapp's sign-message request. It resolves the current wallet's Bitcoin address, reads
 * the text and signature type, then shows a confirmation dialog on the main thread. Confirming
 * hands the work to actionSignMessage, and declining answers the dapp with a cancel error. If the
 * wallet, Bitcoin wallet or parsed address is null, the function returns quietly and the dapp gets
 * no reply.
 */
package io.selnorio.iopay.xapp.bitcoin

import app.bitcoin.BitcoinHelper
import app.util.WalletHelper
import io.selnorio.iopay.transaction.sign.SignMessageDialog
import io.selnorio.iopay.xapp.trust.sendBitcoinError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 签名消息
 *
 */
suspend fun BitcoinDappBridge.signMessageRequest(jsonObj: JSONObject, id: Long) {
    val account = WalletHelper.getCurrentWallet() ?: return
    val bitcoinAccount = account.getBitcoinWallet() ?: return
    val address = BitcoinHelper.parseAddress(bitcoinAccount.bitcoinAddress) ?: return


    val params = jsonObj.getJSONObject("params")
    val message = params.getString("text")
    // Requests without a type are signed as ecdsa.
    val type = if (params.has("type")) params.getString("type") else "ecdsa"


    // The dialog is built and shown on the main dispatcher because it goes through the fragment
    // manager.
    withContext(Dispatchers.Main) {
        // A null page url is shown as an empty string in the dialog.
        val url = webview.url ?: ""
        val signMessageDialog = SignMessageDialog(dappLogo, url, null, message)
        signMessageDialog.setOnDismissListener { confirm ->
            if (confirm) {
                actionSignMessage(address, type, message, id)
            } else {
                webview.sendBitcoinError(id, "User cancel")
            }
        }
        // The current time in milliseconds is the fragment tag, so back-to-back requests get
        // different tags.
        signMessageDialog.show(
            context.supportFragmentManager,
            System.currentTimeMillis().toString()
        )
    }
}
