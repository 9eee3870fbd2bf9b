/*
 * Broadcasts a PSBT from the web page. It decodes the hex, parses it for the current network,
 * extracts the final transaction, re-encodes it as hex and pushes it through the repository. It
 * then answers the request id with the returned result or an error; exceptions from parsing or
 * broadcasting propagate to the calling coroutine.
 */
package io.selnorio.iopay.xapp.bitcoin

import app.bitcoin.BitcoinHelper
import io.selnorio.iopay.xapp.trust.sendBitcoinError
import io.selnorio.iopay.xapp.trust.sendBitcoinResult
import org.json.JSONObject
import sydavia.Psbt
import app.push.BitcoinRepo
import app.util.WalletHelper
import app.utils.ConversionUtils
import app.utils.ToastUtils2

internal suspend fun handlePushPsbt(jsonObj: JSONObject, bridge: BitcoinDappBridge, id: Long) {
  val params = jsonObj.getJSONObject("params")
  val psbtHex = params.getString("psbtHex")
  val wallet = WalletHelper.currentWallet
  // This flag is false when no wallet is selected, and it is passed to the parser.
  val isAddressType4 = wallet != null && wallet.addressType == 4
  val networkParameters = BitcoinHelper.getNetworkParams()
  val psbtBytes = ToastUtils2.hexToBytes(psbtHex)
  val psbt = Psbt.parse(networkParameters, psbtBytes, isAddressType4)
  val transaction = psbt.extractTransaction()
  val txHex = ConversionUtils.toHexString2(transaction.bitcoinSerialize())
  val result = BitcoinRepo().broadcastTx(txHex)
  // A null or blank response from the broadcast counts as failure.
  if (!result.isNullOrBlank())
    bridge.webview.sendBitcoinResult(id, result)
  else
    bridge.webview.sendBitcoinError(id, "PushTx Error")
}
