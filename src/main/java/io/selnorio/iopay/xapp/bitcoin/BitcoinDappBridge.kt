/*
 * Bridges a web page's Bitcoin provider calls to the wallet: the page posts a JSON message with an
 * id, a method and params, postMessage routes it to one handler, and each handler answers that id
 * with sendBitcoinResult, sendBitcoinResults or sendBitcoinError. Work that touches storage,
 * parsing or the network runs on Dispatchers.IO, while dialogs are built and shown on the main
 * thread through MainScope. Signing and sending go through a BitcoinTransactionDialog held in one
 * field, and the page's reply is sent from that dialog's callbacks. Message signing and the
 * transaction flow use connectAddress, which is set when the page's account request is approved.
 */
package io.selnorio.iopay.xapp.bitcoin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.dialog.DAppNewWalletTipsDialog
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.network.dialog.NetworkSwitchDialog
import io.selnorio.iopay.transaction.BitcoinTransactionDialog
import io.selnorio.iopay.transaction.connect.ConnectWalletDialog
import io.selnorio.iopay.wallet.dialog.NoteDialog
import io.selnorio.iopay.xapp.DappBridge
import io.selnorio.iopay.xapp.trust.sendBitcoinError
import io.selnorio.iopay.xapp.trust.sendBitcoinResult
import io.selnorio.iopay.xapp.trust.sendBitcoinResults
import app.bitcoin.BitcoinHelper
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import app.push.BitcoinRepo
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Address
import org.json.JSONArray
import org.json.JSONObject
import sydavia.Psbt
import sydavia.PsbtHelper
import sydavia.UserToSignInput
import app.util.NetworkUtils2 as UrlHostParser
import app.util.WalletHelper
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import wallet.web3.Web3Delegate
import java.math.BigInteger

class BitcoinDappBridge(val webview: WebView, val context: FragmentActivity, private val dappName: String, val dappLogo: String) : DappBridge(webview, context, dappName, dappLogo) {

    /**
     * The confirmation dialog currently on screen for a sign or send request; each such handler
     * replaces it, and most of their callbacks reset it to null once the dialog closes.
     */
    var bitcoinTransactionDialog: BitcoinTransactionDialog? = null
    /**
     * One repository instance serves every broadcast and the later confirmation lookup in
     * actionSendTransaction.
     */
    private val bitcoinRepo  = BitcoinRepo()

    /**
     * Returns false when the active chain is not a Bitcoin one, so postMessage drops the request
     * without replying to the page.
     */
    private fun availableNetwork(): Boolean {
        if (!WalletHelper.isBitcoinNetwork()) {
            // The return value does not wait for this launch. The launch only puts the note on the
            // main thread, because JavascriptInterface calls arrive on a WebView background
            // thread.
            MainScope().launch {
                NoteDialog().apply {
                    setContent(Utils.getApp().getString(R.string.the_current_network_is_not_bitcoin))
                    setConfirmListener {
                        NetworkSwitchDialog().apply {
                            // Reloading makes the page start over under the newly chosen chain
                            // instead of reusing state from the old one.
                            onSelected = { netWorkInfo ->
                                webview.reload()
                            }
                        }.show(this@BitcoinDappBridge.context.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                }.show(context.supportFragmentManager, System.currentTimeMillis().toString())
            }
            // The request gets no reply in this case; the page has to send it again after the
            // switch and reload.
            return false
        }
        return true
    }

    /**
     * Entry point for every page call. A message without a numeric id or a method string throws
     * JSONException here, before any handler runs or any reply is sent.
     */
    @JavascriptInterface
    override fun postMessage(json: String) {
        ToastUtils2.i("BitcoinDappBridge:postMessage -> ${json}")
        // The network check comes before parsing, so even malformed messages are dropped quietly
        // while the chain is not Bitcoin.
        if (!availableNetwork()) {
            return
        }
        val jsonObj = JSONObject(json)
        val id = jsonObj.getLong("id")
        when (val method = jsonObj.getString("method")) {
            "requestAccounts", "getAccounts" -> {
                handleRequestAccounts(id)
            }
            "getBalance" -> {
                handleGetBalance(id)
            }
            "getNetwork" -> {
                handleGetNetwork(id)
            }
            "signPsbt" -> {
                handleSignPsbt(jsonObj)
            }
            "signPsbts" -> {
                handleSignPsbts(jsonObj)
            }
            "getPublicKey" -> {
                handleGetPublicKey(id)
            }
            "pushTx" -> {
                handlePushTx(jsonObj)
            }
            "switchNetwork" -> {
                handleSwitchNetwork(jsonObj)
            }
            "sendBitcoin" -> {
                handleSendBitcoin(jsonObj)
            }
            "signMessage" -> {
                handleSignMessage(jsonObj)
            }
            "pushPsbt" -> {
                handlePushPsbt(jsonObj)
            }
            else -> {
                unsupportedMethod(id)
            }
        }
    }

    /**
     * Answers both account methods with the wallet's Bitcoin address, asking the user first unless
     * this address has already trusted the page's host.
     */
    private fun handleRequestAccounts(id: Long) {
        MainScope().launch {
            val address = withContext(Dispatchers.IO) {
                WalletHelper.getCurrentWallet()?.getBitcoinWallet()?.bitcoinAddress
            }
            // With no Bitcoin address, the user only sees the new-wallet tips and the request is
            // never answered.
            if (address.isNullOrBlank()) {
                if (dAppNewWalletTipsDialog == null) {
                    dAppNewWalletTipsDialog = DAppNewWalletTipsDialog()
                }
                dAppNewWalletTipsDialog?.show(context.supportFragmentManager, System.currentTimeMillis().toString())
                return@launch
            }
            // A null page URL becomes an empty string, so the trust lookup and the save below both
            // use whatever host that yields.
            val host = UrlHostParser.extractHost(webview.url ?: "")
            val isTrusted = withContext(Dispatchers.IO) {
                isDappTrusted(address, host)
            }
            // A trusted address and host pair is answered at once and no dialog is shown.
            if (isTrusted) {
                connectAddress = address
                webview.sendBitcoinResults(id, address)
            } else {
                // The dialog is reused while it exists, so its callback keeps the id of the
                // request that created it.
                if (connectWalletDialog == null) {
                    connectWalletDialog = ConnectWalletDialog(dappLogo, "https://" + host, address).apply {
                        // After approval, the address and host pair is saved, so the next request
                        // from this host takes the trusted branch above.
                        dismissCallback = { isTrusted ->
                            connectWalletDialog = null
                            if (isTrusted) {
                                connectAddress = address
                                webview.sendBitcoinResults(id, address)
                                saveTrustDApp(address, host)
                            } else {
                                webview.sendBitcoinError(id, "Cancel")
                            }
                        }
                    }
                }
                // The isAdded check stops a second request from showing the same dialog again
                // while it is already open.
                connectWalletDialog?.let {
                    if (!it.isAdded) {
                        it.show(context.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                }
            }
        }
    }

    /**
     * Each call reads the chain id fresh, so the answer follows any switch made through
     * handleSwitchNetwork.
     */
    private fun handleGetNetwork(id: Long) {
        // 999 is the Bitcoin testnet chain, 1999 the Bitcoin mainnet chain
        if (WalletHelper.getCurrentChainId() == 999) {
            webview.sendBitcoinResult(id, "testnet")
        } else if (WalletHelper.getCurrentChainId() == 1999) {
            webview.sendBitcoinResult(id, "livenet")
        } else {
            webview.sendBitcoinError(id, "No unsupported network")
        }
    }

    /**
     * Signs one PSBT. A missing param or bad hex throws inside the coroutine, and the handler
     * turns that into an error reply carrying the exception message, or an empty string when there
     * is none.
     */
    private fun handleSignPsbt(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val params = jsonObj.getJSONObject("params")
            val psbtHex = params.getString("psbtHex")
            val options = params.optJSONObject("options")
            val toSignInputs = options?.optJSONArray("toSignInputs")
            // autoFinalized is true both when options are absent and when the key is missing.
            val isAutoFinalized = options?.optBoolean("autoFinalized", true) ?: true
            val psbt = PsbtHelper.deserialize(psbtHex)
            // The inputs to sign come from the original PSBT, while the dialog below receives a
            // clone to work on.
            val formatedOptionsToSignInputs = formatOptionsToSignInputs(psbt, toSignInputs)
            withContext(Dispatchers.Main) {
                bitcoinTransactionDialog = BitcoinTransactionDialog(context).apply {
                    enableNonWitnessUtxo = true
                    enableWitnessUtxo = true
                    this.setDappLogo(dappLogo)
                    this.setDappName(dappName)
                    this.setPsbt(psbt.clone())
                    this.setAddress(connectAddress)
                    this.toSignInputs = formatedOptionsToSignInputs
                    this.isAutoFinalized = isAutoFinalized
                    // Breaking changes send the error at once and set isBounceOut, so the dismiss
                    // callback later skips its own reply and the page gets exactly one answer.
                    this.setWalletBalanceChangesListener { balanceChanges, hasBreakChanges ->
                        if (hasBreakChanges) {
                            this.isBounceOut = true
                            webview.sendBitcoinError(id, "The transaction breaks the rules of wallet asset change.")
                        }
                    }
                    this.dismissCallback = {
                        if (this.isBounceOut) {
                        } else {
                            if (this.isSign == true) {
                                // A dialog that reports signed but returns no PSBT is answered as
                                // a failure, not as a rejection.
                                this.getSignedPsbt()?.let { signed ->
                                    webview.sendBitcoinResult(id, PsbtHelper.toHex(signed))
                                } ?: let {
                                    webview.sendBitcoinError(id, "Transaction failed")
                                }
                            } else {
                                webview.sendBitcoinError(id, "User rejected transaction")
                            }
                            bitcoinTransactionDialog = null
                        }
                    }
                }
                bitcoinTransactionDialog?.show()
            }
        }
    }

    /**
     * Batch form of handleSignPsbt. The answer is a JSON array string holding the signed hexes in
     * the same order as psbtHexs.
     */
    private fun handleSignPsbts(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val params = jsonObj.getJSONObject("params")
            val psbtHexs = params.getJSONArray("psbtHexs")
            // options is matched to psbtHexs by index. With two hexes and one option object, the
            // second PSBT falls back to defaults: every unfinalized input is signed and
            // autoFinalized is true.
            val options = params.optJSONArray("options")
            val psbts = mutableListOf<Psbt>()
            val toSignInputsList = mutableListOf<List<UserToSignInput>>()
            val autoFinalizedList = mutableListOf<Boolean>()
            for (i in 0 until psbtHexs.length()) {
                val psbt = PsbtHelper.deserialize(psbtHexs.getString(i))
                psbts.add(psbt)
                toSignInputsList.add(formatOptionsToSignInputs(psbt, options?.optJSONObject(i)?.optJSONArray("toSignInputs")))
                autoFinalizedList.add(options?.optJSONObject(i)?.optBoolean("autoFinalized", true) ?: true)
            }
            withContext(Dispatchers.Main) {
                bitcoinTransactionDialog = BitcoinTransactionDialog(context).apply {
                    this.setDappLogo(dappLogo)
                    this.setDappName(dappName)
                    this.setPsbts(psbts)
                    this.setAddress(connectAddress)
                    this.toSignInputsList = toSignInputsList
                    this.autoFinalizedList = autoFinalizedList
                    this.dismissCallback = {
                        if (this.isSign == true) {
                            val signedHexs = JSONArray()
                            this.getSignedPsbts().forEach { signed ->
                                signedHexs.put(PsbtHelper.toHex(signed))
                            }
                            // The array is serialized to one string, so the page receives text and
                            // not a structured list.
                            webview.sendBitcoinResult(id, signedHexs.toString())
                        } else {
                            webview.sendBitcoinError(id, "User rejected transaction")
                        }
                        bitcoinTransactionDialog = null
                    }
                }
                bitcoinTransactionDialog?.show()
            }
        }
    }

    /**
     * Runs synchronously on the bridge thread. It reads the mnemonic record, decrypts it, derives
     * the key at the Bitcoin wallet's path and replies with the public key in hex.
     */
    private fun handleGetPublicKey(id: Long) {
        val wallet = WalletHelper.getCurrentWallet() ?: return webview.sendBitcoinError(id, "No wallet")
        val mnemonicId = wallet.mnemonicId
        val mnemonicEntity = AppDatabase.getInstance(Utils.getApp()).mnemonicDao().queryByMnemonicId(mnemonicId)
        val mnemonic = mnemonicEntity?.encryptedMnemonic?.let { encryptedMnemonic ->
            RsaCipher.decrypt(encryptedMnemonic)
        }
        // mnemonic is null when no record matches mnemonicId, and it is passed on as null in that
        // case.
        val bitcoinEcKey = BitcoinHelper.deriveECKey(wallet, wallet.getBitcoinWallet()?.path, mnemonic)
        webview.sendBitcoinResult(id, bitcoinEcKey.getPublicKeyAsHex())
    }

    /**
     * Broadcasts the raw transaction hex the page supplies. Only a non-blank hash counts as
     * success.
     */
    private fun handlePushTx(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val rawTx = jsonObj.getJSONObject("params").getString("rawtx")
            val hash = bitcoinRepo.broadcastTx(rawTx)
            if (hash.isNullOrBlank()) {
                webview.sendBitcoinError(id, "PushTx Error")
            } else {
                webview.sendBitcoinResult(id, hash)
            }
        }
    }

    // The transfer is built from the wallet's UTXOs in the confirmation sheet, as the send screen builds it; confirming
    // signs it with the wallet's key and broadcasts it, closing the sheet refuses it.
    private fun handleSendBitcoin(jsonObj: JSONObject) {
        // This handler also covers the nested signing coroutine below, so signing or broadcast
        // exceptions reach the page as errors.
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val params = jsonObj.getJSONObject("params")
            val to = params.getString("toAddress")
            // satoshis is read as a Long and widened, so the amount shown and sent is in whole
            // satoshis.
            val amount = BigInteger.valueOf(params.getLong("satoshis"))
            // error throws IllegalStateException, and the exception handler replies with "No
            // Bitcoin wallet".
            val bitcoinWallet = WalletHelper.getCurrentWallet()?.getBitcoinWallet() ?: error("No Bitcoin wallet")
            val network = WalletHelper.getCurrentNetwork()
            val app = Utils.getApp()
            val options = listOf(OptionEntry(app.getString(R.string.method), app.getString(R.string.transfer)),
                OptionEntry(app.getString(R.string.amount), NumberFormatUtils.groupDigits(amount)),
                OptionEntry(app.getString(R.string.from), bitcoinWallet.bitcoinAddress), OptionEntry(app.getString(R.string.to), to))
            // When there is no current network, the header gets an empty logo and an empty symbol
            // rather than failing.
            val extraHead = ExtraHead(network?.currencyLogo ?: "", network?.currencySymbol ?: "", false)
            withContext(Dispatchers.Main) {
                bitcoinTransactionDialog = BitcoinTransactionDialog(to, amount, options, extraHead).apply {
                    setDismissCallback {
                        bitcoinTransactionDialog = null
                        webview.sendBitcoinError(id, "User rejected transaction")
                    }
                    // The field is cleared here too, since dismissal is done by the code and the
                    // sheet's result is handled in this callback.
                    setConfirmCallback { address, value, transaction ->
                        dismiss()
                        bitcoinTransactionDialog = null
                        MainScope().launch(Dispatchers.IO + exceptionHandler) {
                            // addressType picks the signer: 1 uses legacy signing, 3 uses SegWit
                            // signing with true, 4 uses Taproot, and any other value uses SegWit
                            // with false. A null signed result answers "Transaction failed".
                            val signed = when (bitcoinWallet.addressType) {
                                1 -> BitcoinHelper.signLegacyTransaction(transaction)
                                3 -> BitcoinHelper.signSegWitTransaction(transaction, true)
                                4 -> BitcoinHelper.signTaprootTransaction(transaction)
                                else -> BitcoinHelper.signSegWitTransaction(transaction, false)
                            } ?: return@launch webview.sendBitcoinError(id, "Transaction failed")
                            // The signed transaction is serialized to hex before
                            // actionSendTransaction broadcasts and records it.
                            actionSendTransaction(id, bitcoinWallet.bitcoinAddress, address, value, ToastUtils2.encodeHex(signed.bitcoinSerialize()))
                        }
                    }
                }
                bitcoinTransactionDialog?.show(context.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Reports the balance stored in the local wallet cache for the current chain, so the value is
     * only as fresh as that cache.
     */
    private fun handleGetBalance(id: Long) {
        val wallet = WalletHelper.getCurrentWallet()
        wallet?.getBitcoinWallet(WalletHelper.getCurrentChainId())?.bitcoinAddress?.let {
            val walletCache = AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(it, WalletHelper.getCurrentChainId())
            // A missing cache entry is reported as "0", not as an error.
            val balance = walletCache?.balance ?: "0"
            webview.sendBitcoinResult(id, balance)
        } ?: webview.sendBitcoinError(id, "No Bitcoin address")
    }

    /**
     * The page's error reply waits until the user closes the note, so the page stays pending while
     * it is on screen.
     */
    private fun unsupportedMethod(id: Long) {
        MainScope().launch {
            val noteDialog = NoteDialog()
            noteDialog.setContent(Utils.getApp().getString(R.string.note_unsuported_feature))
            noteDialog.setDismissCallback {
                webview.sendBitcoinError(id, "Method not supported")
            }
            noteDialog.show(context.supportFragmentManager, NoteDialog::class.java.name)
        }
    }

    /**
     * Only "testnet" selects chain 999. Any other string, "livenet" included, selects 1999, and
     * the reply repeats the string the page sent.
     */
    private fun handleSwitchNetwork(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val network = jsonObj.getJSONObject("params").getString("network")
            val chainId = if (network == "testnet") 999 else 1999
            WalletHelper.switchChain(chainId)
            webview.sendBitcoinResult(id, network)
        }
    }

    /**
     * Builds the list of inputs to sign. Page-supplied entries are used as given; without them,
     * every input that has neither finalScriptSig nor finalScriptWitness is chosen.
     */
    fun formatOptionsToSignInputs(psbt: Psbt, toSignInputs: JSONArray?): List<UserToSignInput> {
        if (toSignInputs != null) {
            val list = mutableListOf<UserToSignInput>()
            for (i in 0 until toSignInputs.length()) {
                val jsonObject = toSignInputs.getJSONObject(i)
                val index = jsonObject.getInt("index")
                val publicKey = jsonObject.optString("publicKey")
                // optString returns a JSON array value as its text, for example "[1]", and Gson
                // then parses that text into Long values.
                val sighashTypesJson = jsonObject.optString("sighashTypes", null)
                val sighashTypes = sighashTypesJson?.let { Gson().fromJson(it, Array<Long>::class.java) }
                    ?.map { PsbtHelper.toSigHash(it) }
                // Absent is kept as null, separate from an explicit false.
                val disableTweakSigner = if (jsonObject.has("disableTweakSigner")) jsonObject.getBoolean("disableTweakSigner") else null
                list.add(UserToSignInput(index, publicKey, sighashTypes, disableTweakSigner))
            }
            return list
        }
        // Example: in a three-input PSBT whose input 1 already has finalScriptWitness, entries are
        // made for indexes 0 and 2, each with an empty public key and that input's own sighash
        // type if it has one.
        val list = mutableListOf<UserToSignInput>()
        psbt.inputs.forEachIndexed { index, input ->
            if (input.finalScriptSig == null && input.finalScriptWitness == null) {
                val sighashTypes = input.sighashType?.let { listOf(PsbtHelper.toSigHash(it.toLong())) }
                list.add(UserToSignInput(index, "", sighashTypes, null))
            }
        }
        return list
    }

    /**
     * Extracts the final transaction from the PSBT and broadcasts it. If extraction throws, the
     * exception handler sends its message as the error.
     */
    private fun handlePushPsbt(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val psbtHex = jsonObj.getJSONObject("params").getString("psbtHex")
            val txHex = PsbtHelper.extractTxHex(psbtHex)
            val hash = bitcoinRepo.broadcastTx(txHex)
            if (hash.isNullOrBlank()) {
                webview.sendBitcoinError(id, "PushPsbt Error")
            } else {
                webview.sendBitcoinResult(id, hash)
            }
        }
    }

    /**
     * Parses the message and signature type, then hands off to actionSignMessage, which starts a
     * coroutine of its own.
     */
    private fun handleSignMessage(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val params = jsonObj.getJSONObject("params")
            val message = params.getString("message")
            // The type defaults to "ecdsa" when the page omits it.
            val type = params.optString("type", "ecdsa")
            // connectAddress is parsed here, so a parse failure is answered through this
            // coroutine's exception handler.
            actionSignMessage(Address.fromString(null, connectAddress), type, message, id)
        }
    }

    /**
     * Wraps signMessageWithAuth in its own IO coroutine, and its exception handler answers the
     * same request id.
     */
    fun actionSignMessage(address: Address, type: String, message: String, id: Long) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            signMessageWithAuth(type, message, this@BitcoinDappBridge, id, address)
        }
    }

    /**
     * Broadcasts the signed hex, replies with the hash, records the action and then checks once
     * whether it has confirmed.
     */
    fun actionSendTransaction(id: Long, from: String, to: String, value: BigInteger, txHex: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            webview.sendBitcoinError(id, throwable.message ?: "")
        }
        MainScope().launch(Dispatchers.IO + exceptionHandler) {
            val hash = bitcoinRepo.broadcastTx(txHex)
            // The same timestamp string is given to both recordAction and updateActionStatus, so
            // the status update goes to the record created here.
            val timestamp = TimeUtils.getNowMills().toString()
            if (hash.isNullOrBlank()) {
                webview.sendBitcoinError(id, "PushTx Error")
                return@launch
            }
            webview.sendBitcoinResult(id, hash)
            // The record is written only after a successful broadcast, because a blank hash
            // returns above.
            Web3Delegate.recordAction(
                timestamp, hash, "", from, to, NumberFormatUtils.formatBigInteger(value),
                type = 20,
                decimals = TokenBalanceUtils.getNetworkDecimals().toString(),
                symbol = UserStore.getNetworkSymbol()
            )
            // Mark the record as successful once the pushed transaction is confirmed
            val transaction = bitcoinRepo.getTransactionDetail(hash)
            // The status is checked once, right after broadcast. A transaction still unconfirmed
            // at that moment leaves the record without this update.
            if (transaction?.status?.confirmed == true) {
                Web3Delegate.updateActionStatus(timestamp, hash, 1)
            }
        }
    }
}
