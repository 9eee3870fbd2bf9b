/*
 * Signs a message for the web page with the key from BitcoinHelper.getECKeyWithAuth. It uses plain
 * ECDSA or BIP-322 simple for the given address, then sends the signature to the request id.
 */
package io.selnorio.iopay.xapp.bitcoin

import app.bitcoin.BitcoinHelper
import io.selnorio.iopay.xapp.trust.sendBitcoinResult
import org.bitcoin.Crypto
import org.bitcoinj.core.Address

internal suspend fun signMessageWithAuth(
  type: String,
  message: String,
  bridge: BitcoinDappBridge,
  id: Long,
  address: Address,
) {
  val ecKey = BitcoinHelper.getECKeyWithAuth()
  if (type == "ecdsa") {
    val sign = Crypto.signMessage(message, ecKey.privKeyBytes)
    bridge.webview.sendBitcoinResult(id, sign)
  } else if (type == "bip322-simple") {
    val sign = Crypto.signMessageOfBIP322Simple(
      BitcoinHelper.getNetworkParams(),
      address,
      ecKey,
      message,
    )
    bridge.webview.sendBitcoinResult(id, sign)
  }
}
