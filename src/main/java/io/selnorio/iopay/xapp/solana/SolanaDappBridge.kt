/*
 * Connects a Solana dapp running in a WebView to the wallet. postMessage receives a JSON string
 * from the page, may first wait for a network switch, and then handPostMessage routes it by its
 * "name" field to the account, message-signing or transaction-signing handler. Each handler reads
 * the request "id" and shows a confirmation dialog on the main thread. After approval the signing
 * work runs in an IO coroutine, and the result, a cancel or an error goes back to the page under
 * that same id. Legacy transactions are rebuilt from JSON instruction lists, while versioned ones
 * are decoded from base64 "raw" bytes. The two dialog fields hold the dialog currently open and
 * are set back to null when it closes.
 */
package io.selnorio.iopay.xapp.solana

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.solana.dialog.SolanaWeb3
import app.util.NetworkUtils2 as UrlHostParser
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import codec.base.Base58Codec
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.walletconnect2.bean.Instructions
import com.quavotra.walletconnect2.bean.MetaAccount
import com.quavotra.walletconnect2.bean.SolanaTransactionPam
import com.ixririo.core.AccountMeta
import com.ixririo.core.HotAccount
import com.ixririo.core.PublicKey
import com.ixririo.core.Transaction
import com.ixririo.core.TransactionInstruction
import com.ixririo.core.versioned.Message
import com.ixririo.core.versioned.VersionedTransaction
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.dapp.dialog.DAppNewWalletTipsDialog
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.transaction.connect.ConnectWalletDialog
import io.selnorio.iopay.transaction.sign.SignMessageDialog
import io.selnorio.iopay.xapp.DappBridge
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import io.selnorio.iopay.xapp.trust.sendSolanaCancel
import io.selnorio.iopay.xapp.trust.sendSolanaError
import io.selnorio.iopay.xapp.trust.sendSolanaSignAllTransaction
import io.selnorio.iopay.xapp.trust.sendSolanaSignMessageResult
import io.selnorio.iopay.xapp.trust.sendSolanaSignature
import io.selnorio.iopay.xapp.trust.sendSolanaTransactionSignature
import io.selnorio.iopay.xapp.trust.sendSolanaV0TransactionSignature
import io.selnorio.iopay.xapp.trust.setSolanaAddress
import java.math.BigInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor passes the WebView, activity, dapp name and logo on to DappBridge.
 * connectAddress, connectWalletDialog and dAppNewWalletTipsDialog are used below but are not
 * declared in this class.
 */
class SolanaDappBridge(
    private val webview: WebView,
    val context: FragmentActivity,
    val dappName: String,
    val dappLogo: String
) : DappBridge(webview, context, dappName, dappLogo) {

    /**
     * Shared by handleSignAllTransactions, handleSignMessage and handleSignTransaction. Each of
     * them assigns a new dialog here, replacing any earlier reference, and the dismiss listener
     * sets it back to null.
     */
    private var signMessageDialog: SignMessageDialog? = null
    /**
     * Non-null while a sign-and-send confirmation is pending. signAndSendTransaction returns early
     * while it is set, so a second request made in that time is dropped.
     */
    private var transactionDialog: TransactionDialog? = null

    /**
     * JSONObject and getString throw JSONException if the text is not an object or has no "name".
     * That exception reaches the caller before any coroutine starts. A name not listed below
     * matches no branch, and no reply is sent.
     */
    private fun handPostMessage(json: String) {
        ToastUtils2.log("postMessage: $json")
        val jsonObject = JSONObject(json)
        when (jsonObject.getString("name")) {
            "requestAccounts" -> {
                requestAccount(jsonObject)
            }

            "signMessage" -> {
                handleSignMessage(jsonObject)
            }

            "signTransaction" -> {
                handleSignTransaction(jsonObject)
            }

            "signAllTransactions" -> {
                handleSignAllTransactions(jsonObject)
            }

            "signAndSendTransaction" -> {
                signAndSendTransaction(jsonObject)
            }
        }
    }

    /**
     * Shows the whole request JSON for review. On approval it passes the unmodified request text,
     * not the display text, on to signAllTransactions.
     */
    private fun handleSignAllTransactions(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        // Any exception thrown inside the launched block, JSON errors included, becomes an error
        // reply for this id. The id itself is read before launch, so a missing "id" throws to the
        // caller instead.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        MainScope().launch(exceptionHandler) {
            // Removes every backslash character for display only. For example, an escaped quote
            // written as backslash-quote becomes a plain quote.
            val transactionMessage = jsonObj.toString().replace("\\", "")
            val data = transactionMessage
            signMessageDialog =
                SignMessageDialog(dappLogo, webview.originalUrl ?: "", null, data).apply {
                    setOnDismissListener { agree ->
                        signMessageDialog = null
                        if (agree) {
                            signAllTransactions(id, jsonObj.toString())
                        } else {
                            webview.sendSolanaCancel(id)
                        }
                    }
                }
            // The dialog is shown only when the top activity is an AppCompatActivity. The current
            // time in milliseconds serves as the fragment tag.
            val activity = ActivityUtils.getTopActivity()
            if (activity is AppCompatActivity) {
                signMessageDialog?.show(
                    activity.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }

        }
    }

    /**
     * Takes object.data as it is and uses the same string both for the dialog text and for the
     * signing call on approval.
     */
    private fun handleSignMessage(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        MainScope().launch(exceptionHandler) {
            val jsonObject = jsonObj.getJSONObject("object")
            val transactionMessage = jsonObject.getString("data")
            val data = transactionMessage
            signMessageDialog =
                SignMessageDialog(dappLogo, webview.originalUrl ?: "", null, data).apply {
                    setOnDismissListener { agree ->
                        signMessageDialog = null
                        if (agree) {
                            signMessage(id, data)
                        } else {
                            webview.sendSolanaCancel(id)
                        }
                    }
                }
            val activity = ActivityUtils.getTopActivity()
            if (activity is AppCompatActivity) {
                signMessageDialog?.show(
                    activity.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }

        }
    }

    /**
     * The dialog shows the host taken from the original URL, with backslashes stripped from the
     * data. On approval signTransaction receives the whole "object" JSON, which it checks for a
     * "raw" key.
     */
    private fun handleSignTransaction(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        MainScope().launch(exceptionHandler) {
            val jsonObject = jsonObj.getJSONObject("object")
            val transactionMessage = jsonObject.getString("data")
            val data = transactionMessage.replace("\\", "")
            signMessageDialog =
                SignMessageDialog(
                    dappLogo,
                    UrlHostParser.extractHost(webview.originalUrl ?: ""),
                    null,
                    data
                ).apply {
                    setOnDismissListener { agree ->
                        signMessageDialog = null
                        if (agree) {
                            signTransaction(id, jsonObject.toString())
                        } else {
                            webview.sendSolanaCancel(id)
                        }
                    }
                }
            val activity = ActivityUtils.getTopActivity()
            if (activity is AppCompatActivity) {
                signMessageDialog?.show(
                    activity.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    /**
     * The address is the Solana public key in Base58 when the current wallet has one, and
     * otherwise the wallet's generic address. A trusted pair of address and host returns the
     * address at once. An unknown pair first goes through the connect dialog.
     */
    private fun requestAccount(jsonObj: JSONObject) {
        MainScope().launch {
            val id = jsonObj.getLong("id")
            val address = withContext(Dispatchers.IO) {
                WalletHelper.getCurrentWallet()?.solanaWallet?.publicKeyBase58
                    ?: WalletHelper.getCurrentWallet()?.address
            }
            // With no usable address, the new-wallet tips dialog is shown and the request ends
            // without any reply to the page.
            if (address == null || address.isBlank()) {
                // One tips dialog instance is created lazily and reused by later requests.
                if (dAppNewWalletTipsDialog == null) {
                    dAppNewWalletTipsDialog =
                        DAppNewWalletTipsDialog()
                }
                dAppNewWalletTipsDialog?.show(
                    context.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
                return@launch
            }
            val url = webview.url
            val host: String = UrlHostParser.extractHost(url ?: "")
            val trustDapp = withContext(Dispatchers.IO) {
                // Trust is looked up by the pair of address and host. The same host paired with a
                // different wallet address is therefore not trusted.
                AppDatabase.getInstance(context).trustDapp().queryTrustDApp(address, host)
            }
            if (trustDapp != null) {
                connectAddress = address
                webview.setSolanaAddress(id, address)
            } else {
                // An existing connect dialog is reused. Its callback still carries the id of the
                // request that created it.
                if (connectWalletDialog == null) {
                    connectWalletDialog = ConnectWalletDialog(dappLogo, "https://${host}", address)
                    connectWalletDialog!!.dismissCallback = { agree ->
                        connectWalletDialog = null
                        if (agree) {
                            connectAddress = address
                            webview.setSolanaAddress(id, address)
                            // Stores the trust so that the next request from this host with this
                            // address skips the dialog.
                            saveTrustDApp(address, host)
                        } else {
                            webview.sendSolanaCancel(id)
                        }
                    }
                }
                // Skips show when the fragment is already added, so the same dialog instance is
                // never shown twice.
                if (connectWalletDialog?.isAdded != true) {
                    connectWalletDialog?.show(
                        context.supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                }
            }
        }
    }

    /**
     * Looks up the RPC network for the chain id on an IO coroutine. If none is stored, a toast is
     * shown and the callback is never called. Otherwise the switch-network dialog receives the
     * callback.
     */
    private fun requestChangeChain(chainId: Int, callback: ((Boolean) -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val rpcNetwork = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryRPCNetworkByChainId(chainId)
            if (rpcNetwork == null) {
                ToastUtils.showShort(
                    Utils.getApp().getString(
                        com.quavotra.walletconnect2.R.string.please_add_the_network_with_chain,
                        chainId.toString()
                    )
                )
                return@launch
            }
            AddChainsUtil.showSwitchNetworkDialog(
                "https://wallet.example/images/network/icon_network_logo.png",
                "https://wallet.example/",
                rpcNetwork,
                callback
            )
        }
    }

    /**
     * Expects JSON with feePayer, recentBlockhash and instructions. Each instruction becomes a
     * TransactionInstruction whose AccountMeta list keeps the key order of the payload, which
     * matters because Solana instructions refer to accounts by position.
     */
    private fun resolveLegacyPayload(transactionStr: String): Transaction {
        val obj = JSONObject(transactionStr)
        val feePayer = obj.getString("feePayer")
        val recentBlockhash = obj.getString("recentBlockhash")
        val instructionsStr = obj.getString("instructions")
        val instructions = GsonUtils.fromJson<List<Instructions>>(
            instructionsStr, GsonUtils.getListType(
                Instructions::class.java
            )
        )
        val tcInstructions: MutableList<TransactionInstruction> = mutableListOf()

        // A null result from Gson leaves the list empty, giving a transaction with no
        // instructions.
        instructions?.forEach { data ->
            val ats = mutableListOf<AccountMeta>()

            data.keys.forEach { key: MetaAccount ->
                val pk = PublicKey(key.pubkey)
                val at = AccountMeta(pk, key.isSigner, key.isWritable)
                ats.add(at)
            }

            tcInstructions.add(
                TransactionInstruction(PublicKey(data.programId), ats, data.data)
            )
        }
        val transaction = Transaction()

        // Adds every instruction in payload order before the blockhash and fee payer are set.
        transaction.add(*tcInstructions.toTypedArray())
        transaction.setRecentBlockHash(recentBlockhash)
        transaction.setFeePayer(PublicKey(feePayer))
        return transaction
    }

    /**
     * Decodes "raw" only to read the recent blockhash. Malformed base64 or bytes throw here. The
     * returned object keeps the original base64 string, and its first and last fields are null.
     */
    private fun resolveV0Payload(transactionStr: String): SolanaTransactionPam {
        val obj = JSONObject(transactionStr)
        val raw = obj.getString("raw")
        val decodeBase64 = org.bouncycastle.util.encoders.Base64.decode(raw)
        val versionedTransaction = VersionedTransaction.from(decodeBase64)
        return SolanaTransactionPam(null, raw, versionedTransaction.message.recentBlockhash, null)
    }

    private fun sendRawTransaction(
        id: Long,
        v0SolanaTransactionPam: SolanaTransactionPam?,
        transaction: Transaction?
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val requestId = TimeUtils.getNowMills().toString()
            // When no versioned payload is given, an empty string is decoded and the let is
            // skipped, so versionedTransaction stays null and the else branch below runs.
            val decodeBase64 =
                org.bouncycastle.util.encoders.Base64.decode(
                    v0SolanaTransactionPam?.transaction ?: ""
                )
            val versionedTransaction =
                v0SolanaTransactionPam?.let { VersionedTransaction.from(decodeBase64) }
            // Both forms are rebuilt from the same base64 bytes. V0 sends only the versioned form.
            // A legacy payload (no base64) or any other version builds a fresh Transaction from
            // the instructions the dapp sent.
            val legacyTransaction = when (versionedTransaction?.message?.version) {
                Message.MessageVersion.Legacy -> {
                    Transaction.from(decodeBase64)
                }

                Message.MessageVersion.V0 -> {
                    null
                }

                else -> {
                    // Rebuild from the instructions of the payload sent by the dapp
                    Transaction().apply {
                        transaction?.let {
                            add(*it.instructions.toTypedArray())
                        }
                    }
                }
            }
            // A null signature from SolanaWeb3 is sent to the page as an error. Any non-null value
            // is passed on as the signature.
            val signature = SolanaWeb3.sendRawTransaction(
                requestId,
                v0SolanaTransactionPam?.recentBlockhash,
                legacyTransaction,
                versionedTransaction,
                dappName,
                "Sign and Send Transaction",
            )
            if (signature == null) {
                webview.sendSolanaError(id, "Failed to sign transaction")
            } else {
                webview.sendSolanaSignature(id, signature)
            }
        }
    }

    /**
     * Signs every transaction in one batch with the same account. The request object must contain
     * both "transactions" and "versionedTransactions", even if empty, or getString throws and the
     * handler sends an error. A key that is not a Solana key ends the coroutine without a reply.
     */
    private fun signAllTransactions(id: Long, json: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val wallet = WalletHelper.getCurrentWallet()
            val privateKey = WalletHelper.requestPasswordThenGetKey(wallet)
            if (WalletHelper.isSolanaPrivateKey(privateKey)) {
                val hotAccount = HotAccount(Base58Codec.decodeBase58(privateKey))
                val objData = JSONObject(json).getJSONObject("object")

                val transactionArray =
                    JSONArray(objData.getString("transactions"))
                val transactions = mutableListOf<Transaction>()
                for (i in 0 until transactionArray.length()) {
                    val transactionStr = transactionArray.getString(i)
                    // Each element is a legacy JSON payload in the same shape that
                    // handleSignTransaction sends.
                    val transaction: Transaction = resolveLegacyPayload(transactionStr)
                    transactions.add(transaction)
                }

                val v0TransactionArray =
                    JSONArray(objData.getString("versionedTransactions"))
                val v0Transactions = mutableListOf<VersionedTransaction>()
                for (i in 0 until v0TransactionArray.length()) {
                    val v0TransactionStr = v0TransactionArray.getString(i)
                    val transaction: VersionedTransaction =
                        resolveV0Payload(v0TransactionStr).transaction?.let { tranStr ->
                            val base64 = org.bouncycastle.util.encoders.Base64.decode(tranStr)
                            VersionedTransaction.from(base64)
                        } ?: continue
                    v0Transactions.add(transaction)
                }

                transactions.forEach {
                    it.sign(hotAccount)
                }
                v0Transactions.forEach {
                    it.sign(hotAccount)
                }
                // Keeps input order. For example, with two legacy transactions where the second
                // has no signature, the result is the Base58 signature of the first followed by an
                // empty string.
                val pams = transactions.map {
                    it.signature?.let { signature ->
                        Base58Codec.encodeBase58(signature)
                    } ?: ""
                }
                // Versioned signatures are passed on as the signature lists, without Base58
                // encoding.
                val vPams = v0Transactions.map {
                    it.signatures
                }
                webview.sendSolanaSignAllTransaction(id, pams, vPams)
            }
        }
    }

    /**
     * Detects the payload type from the "data" text. A JSON object without an "instructions" key
     * counts as versioned, and its "raw" value is then read from the enclosing "object", not from
     * data.
     */
    private fun signAndSendTransaction(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        MainScope().launch(exceptionHandler) {
            val jsonObject = jsonObj.getJSONObject("object")
            val transactionMessage = jsonObject.getString("data")
            val data = transactionMessage

            // For example, data shaped like
            // {"feePayer":..,"recentBlockhash":..,"instructions":[..]} gives isV0 false. data that
            // is not JSON object text throws and becomes an error reply.
            val isV0 = !JSONObject(data).has("instructions")

            val v0SolanaTransactionPam =
                if (isV0) {
                    resolveV0Payload(jsonObject.toString())
                } else {
                    null
                }
            val transaction =
                if (isV0) {
                    null
                } else {
                    resolveLegacyPayload(data)
                }

            val options: MutableList<OptionEntry> = mutableListOf()
            val method = Utils.getApp().getString(R.string.method)
            options.add(OptionEntry(method, "Sign and Send Transaction"))
            val extraHead = ExtraHead(
                avatar = dappLogo,
                name = UrlHostParser.extractHost(webview.url ?: ""),
                isNft = false,
                placeholder = R.drawable.ic_dapp_placeholder
            )
            // The Kotlin literal holds two backslash characters, so only doubled backslashes are
            // removed here, unlike the single ones stripped in the other handlers.
            val message = data.replace("\\\\", "")
            // A pending confirmation makes later requests return here without any reply.
            if (transactionDialog != null) {
                return@launch
            }

            transactionDialog = TransactionDialog(
                "0x",
                BigInteger.ZERO,
                (kotlin.runCatching {
                    // For a legacy request the payload is null, so an empty string is decoded. Any
                    // failure, or a versioned transaction whose message is legacy, yields an empty
                    // string. Only a V0 message is passed as base64 of its serialized bytes.
                    val decodeBase64 =
                        org.bouncycastle.util.encoders.Base64.decode(
                            v0SolanaTransactionPam?.transaction ?: ""
                        )
                    val versionedTransaction =
                        VersionedTransaction.from(decodeBase64)
                    if (versionedTransaction.message.version == Message.MessageVersion.Legacy) {
                        ""
                    } else {
                        org.bouncycastle.util.encoders.Base64.toBase64String(versionedTransaction.message.serialize())
                    }
                }.getOrNull() ?: ""),
                options,
                "",
                "",
                extraHead,
                extraMessage = message
            ).apply {
                // Closing without approval clears the guard field so new requests can proceed, and
                // tells the page the request was cancelled.
                setCancelCallback {
                    transactionDialog = null
                    webview.sendSolanaCancel(id)
                }
                // The four callback arguments are ignored. The guard is cleared before sending, so
                // a new request can open a dialog while this send is still running.
                setExecuteCallback { _, _, _, _ ->
                    transactionDialog?.dismiss()
                    transactionDialog = null
                    sendRawTransaction(id, v0SolanaTransactionPam, transaction)
                }
            }
            val activity = ActivityUtils.getTopActivity()
            if (activity is AppCompatActivity) {
                transactionDialog?.show(
                    activity.supportFragmentManager, System.currentTimeMillis().toString()
                )
            }
        }
    }

    /**
     * Converts the message with ToastUtils2.toBytes, signs the result with SolanaWeb3.signMessage,
     * and converts the returned value with toBytes again. The address is resolved the same way as
     * in requestAccount, falling back to an empty string.
     */
    private fun signMessage(id: Long, message: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val byteArray = ToastUtils2.toBytes(message)
            val signMessage = SolanaWeb3.signMessage(byteArray)
            val address = WalletHelper.getCurrentWallet()?.solanaWallet?.publicKeyBase58
                ?: WalletHelper.getCurrentWallet()?.address ?: ""
            webview.sendSolanaSignMessageResult(id, address, ToastUtils2.toBytes(signMessage))
        }
    }

    /**
     * dataStr is the "object" JSON from handleSignTransaction. A "raw" key selects the versioned
     * path, and otherwise the same object is parsed as a legacy payload that needs feePayer,
     * recentBlockhash and instructions.
     */
    private fun signTransaction(id: Long, dataStr: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            webview.sendSolanaError(id, "Failed to sign transaction")
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val wallet = WalletHelper.getCurrentWallet()
            val privateKey = WalletHelper.requestPasswordThenGetKey(wallet)
            // A key that is not a Solana key ends the request without a reply to the page.
            if (!WalletHelper.isSolanaPrivateKey(privateKey)) {
                return@launch
            }
            val transaction = HotAccount(Base58Codec.decodeBase58(privateKey))
            val jsonObject = JSONObject(dataStr)
            if (jsonObject.has("raw")) {

                val raw = jsonObject.getString("raw")
                val decodeBase64 = org.bouncycastle.util.encoders.Base64.decode(raw)

                val versionedTransaction = VersionedTransaction.from(decodeBase64)
                versionedTransaction.sign(transaction)
                // The versioned path sends the signature list as it is. The legacy path below
                // sends one signature in Base58.
                val signatures = versionedTransaction.signatures
                webview.sendSolanaV0TransactionSignature(id, signatures)
            } else {

                val tran = resolveLegacyPayload(dataStr)

                tran.sign(transaction)
                val signature = tran.signature
                if (signature == null) {
                    webview.sendSolanaError(id, "Failed to sign transaction")
                } else {
                    webview.sendSolanaTransactionSignature(id, Base58Codec.encodeBase58(signature))
                }
            }
        }
    }

    /**
     * Exposed to page JavaScript through the WebView interface, so Android calls it on a
     * background thread and not on the UI thread. JSON errors from handPostMessage are thrown back
     * from here.
     */
    @JavascriptInterface
    override fun postMessage(json: String) {
        ToastUtils2.log("SolanaDappBridge:postMessage: $json")
        // The callback ignores the Boolean it receives, so once the switch dialog returns, the
        // message is handled whether or not the switch was accepted.
        if (!WalletHelper.isSolanaChain()) {
            // Ask to switch networks first; the message is handled once the dialog returns
            requestChangeChain(19998) {
                handPostMessage(json)
            }
            return
        }
        // Already on the Solana chain, so the message is handled at once without a dialog.
        handPostMessage(json)
    }


}
