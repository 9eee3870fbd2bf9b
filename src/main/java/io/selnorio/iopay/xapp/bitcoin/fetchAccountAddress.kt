/*
 * Returns the current wallet's Bitcoin address, falls back to the wallet's plain address, and
 * returns null when no wallet is selected.
 */
package io.selnorio.iopay.xapp.bitcoin

import io.selnorio.iopay.data.db.Wallet
import app.util.WalletHelper

internal suspend fun fetchAccountAddress(): String? {
  val wallet: Wallet? = WalletHelper.currentWallet
  var address: String?
  return wallet?.let {
    address = it.getBitcoinWallet()?.bitcoinAddress
    address
  } ?: wallet?.address
}
