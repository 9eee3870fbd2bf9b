/*
 * Asks the user to confirm a raw Bitcoin transaction from the web page before it is sent. The hex
 * is decoded and the total of its outputs becomes the amount. The first output's script gives the
 * recipient, and label/value rows are built for method, amount, sender and recipient. The dialog
 * is built on the main thread and stored on the bridge. Confirming passes the page's original hex
 * to the bridge's send action, and dismissing clears the stored dialog.
 */
package io.selnorio.iopay.xapp.bitcoin

import app.bitcoin.BitcoinHelper
import com.blankj.utilcode.util.Utils
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import io.selnorio.iopay.R
import io.selnorio.iopay.transaction.BitcoinTransactionDialog
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Transaction
import org.bitcoinj.script.Script
import org.json.JSONObject
import app.util.WalletHelper
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2

internal suspend fun handlePushTx(jsonObj: JSONObject, bridge: BitcoinDappBridge, id: Long) {
  val params = jsonObj.getJSONObject("params")
  val rawtx = params.getString("rawtx")
  val sortByUpdateTime = Transaction.SORT_TX_BY_UPDATE_TIME
  val networkParameters = BitcoinHelper.getNetworkParams()
  val transaction = Transaction(networkParameters, ToastUtils2.hexToBytes(rawtx))
  // The amount is the sum of every output, so outputs of 5000 and 2000 show 7000.
  val amount = BigInteger.valueOf(transaction.outputSum.value)
  val wallet = WalletHelper.currentWallet
  val fromAddress = wallet?.getBitcoinWallet()?.bitcoinAddress ?: ""
  val verifyFlags = Script.ALL_VERIFY_FLAGS
  val outputs = transaction.outputs
  // Only the first output is shown as the recipient, and an empty output list throws here.
  val outpoint = outputs[0]
  var toAddress = BitcoinHelper.getAddressFromScript(Script(outpoint.scriptBytes))
  // A script with no decodable address is shown as an empty recipient rather than null.
  if (toAddress == null) toAddress = ""
  val currentNetwork = WalletHelper.currentNetwork
  val optionList = ArrayList<OptionEntry>()
  val methodLabel = Utils.getApp().getString(R.string.method)
  val transferLabel = Utils.getApp().getString(R.string.transfer)
  optionList.add(OptionEntry(methodLabel, transferLabel))
  val amountLabel = Utils.getApp().getString(R.string.amount)
  val groupDigits = NumberFormatUtils.groupDigits(amount)
  optionList.add(OptionEntry(amountLabel, groupDigits))
  val fromLabel = Utils.getApp().getString(R.string.from)
  optionList.add(OptionEntry(fromLabel, fromAddress))
  val toLabel = Utils.getApp().getString(R.string.to)
  optionList.add(OptionEntry(toLabel, toAddress))
  val currencyLogo = currentNetwork?.currencyLogo ?: ""
  val currencySymbol = currentNetwork?.currencySymbol ?: ""
  val extraHead = ExtraHead(currencyLogo, currencySymbol, false)
  // Creating and showing the dialog touches the UI, so this block runs on the main dispatcher.
  withContext(Dispatchers.Main) {
    val bitcoinTransactionDialog = BitcoinTransactionDialog(toAddress, amount, optionList, extraHead)
    bitcoinTransactionDialog.setDismissCallback {
      // Dropping the reference on dismiss leaves the bridge with no open dialog.
      bridge.bitcoinTransactionDialog = null
    }
    // The address and amount come from the dialog, but the transaction sent is the raw hex the
    // page supplied.
    bitcoinTransactionDialog.setConfirmCallback { address: String, amount: BigInteger, _: Transaction ->
      bridge.actionSendTransaction(id, fromAddress, address, amount, rawtx)
    }
    bridge.bitcoinTransactionDialog = bitcoinTransactionDialog
    bridge.bitcoinTransactionDialog?.let {
      // The current time in milliseconds serves as the fragment tag.
      it.show(bridge.context.supportFragmentManager, System.currentTimeMillis().toString())
    }
  }
}
