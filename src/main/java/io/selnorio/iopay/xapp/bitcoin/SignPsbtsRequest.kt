/*
 * Signs a batch of PSBTs for a dapp. The psbtHexs param is a string holding a JSON array of hex
 * strings. Each one is parsed and signed in order, and the reply is a JSON array of their unique
 * ids in that same order. The first failure sends one error and stops before any result is sent.
 */
package io.selnorio.iopay.xapp.bitcoin

import app.bitcoin.BitcoinHelper
import app.util.WalletHelper
import app.utils.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.xapp.trust.sendBitcoinError
import io.selnorio.iopay.xapp.trust.sendBitcoinResult
import org.json.JSONObject
import sydavia.Psbt

/**
 * 签名Psbts交易
 *
 */
suspend fun BitcoinDappBridge.signPsbtsRequest(jsonObj: JSONObject, id: Long) {


    val params = jsonObj.getJSONObject("params")
    val psbtHexs = params.getString("psbtHexs")


    // The value is JSON inside a string, so it is decoded again; for example "[\"aa\",\"bb\"]"
    // yields two hex entries.
    val psbtHexList = GsonUtils.fromJson<List<String>>(psbtHexs, GsonUtils.getListType(String::class.java))

    val wallet: Wallet? = WalletHelper.getCurrentWallet()
    val isSpeedWitCompatible = wallet != null && wallet.addressType == 4

    val signPsbtList = psbtHexList.map {
        val networkParameters = BitcoinHelper.getNetworkParams()
        val psbt = Psbt.parse(networkParameters, ToastUtils2.hexToBytes(it), isSpeedWitCompatible)
        // Signed with the default input selection, because batches read no options.
        val signPsbt = BitcoinHelper.signPbst(psbt)

        if (signPsbt != null) {
            signPsbt.getUniqueId()
        } else {
            // one failed signature aborts the whole batch
            webview.sendBitcoinError(id, "Signature error")
            // map is inline, so this return exits signPsbtsRequest itself and skips the success
            // reply below.
            return
        }
    }



    webview.sendBitcoinResult(id, GsonUtils.toJson(signPsbtList))
}
