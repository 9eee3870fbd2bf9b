/*
 * Signs one PSBT for a dapp. It parses the hex from params, can narrow the inputs to sign from
 * options.toSignInputs, signs through BitcoinHelper, and replies with an id or an error. Errors
 * from missing params or bad hex are not caught here, so they propagate to the caller's coroutine.
 */
package io.selnorio.iopay.xapp.bitcoin

import app.bitcoin.BitcoinHelper
import app.util.WalletHelper
import app.utils.ToastUtils2
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.xapp.trust.sendBitcoinError
import io.selnorio.iopay.xapp.trust.sendBitcoinResult
import org.json.JSONObject
import sydavia.Psbt
import sydavia.UserToSignInput

/**
 * 签名Psbt交易
 *
 */
suspend fun BitcoinDappBridge.signPsbtRequest(jsonObj: JSONObject, id: Long) {

    val params = jsonObj.getJSONObject("params")
    val psbtHex = params.getString("psbtHex")


    val wallet: Wallet? = WalletHelper.getCurrentWallet()
    // A missing wallet counts as not compatible; only addressType 4 turns the flag on.
    val isSpeedWitCompatible = wallet != null && wallet.addressType == 4
    val networkParameters = BitcoinHelper.getNetworkParams()
    val psbt = Psbt.parse(networkParameters, ToastUtils2.hexToBytes(psbtHex), isSpeedWitCompatible)

    // Stays empty when options are absent or malformed, and this empty list is what signPbst then
    // receives.
    var toSignInputs = emptyList<UserToSignInput>()


    // malformed options are ignored and the default inputs are signed
    if (params.has("options"))
        runCatching {
            val options = params.getJSONObject("options")
            // The parsed psbt is needed here so the requested inputs can be matched against it.
            val signInputs = formatOptionsToSignInputs(psbt, options.getJSONArray("toSignInputs"))
            toSignInputs = signInputs
        }

    val signPsbt = BitcoinHelper.signPbst(psbt, toSignInputs)

    // A null result from signPbst means signing failed.
    if (signPsbt != null) {
        val response = psbt.getUniqueId()
        webview.sendBitcoinResult(id, response)
    } else {
        webview.sendBitcoinError(id, "Signature error")
    }
}
