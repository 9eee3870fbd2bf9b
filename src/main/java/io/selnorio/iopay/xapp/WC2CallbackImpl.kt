/*
 * Connects incoming WalletConnect requests to the wallet's own screens for signing, sending and
 * switching networks. Each outcome goes back through WalletConnectManager.approveTransaction or
 * rejectRequest, keyed by the request id. EVM requests go through Web3Repository. Solana requests
 * go through SolanaWeb3Dialog, or through a TransactionDialog followed by sendRawTransaction.
 * Chain checks run from checkChain to requestChangeChain, which looks the chain up in the stored
 * RPC networks and asks the user to switch; showConnect uses the same path, through checkNetwork,
 * before it opens WcAuthActivity. Two nullable dialog fields stop a repeated request from opening
 * a second copy of the same dialog.
 */
package io.selnorio.iopay.xapp

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.quavotra.w3bstream.utils.extension.ellipsis
import com.quavotra.walletconnect2.R
import com.quavotra.walletconnect2.bean.ChainInfo
import com.quavotra.walletconnect2.bean.SolanaTransactionPam
import com.quavotra.walletconnect2.bean.TransactionBean
import com.ixririo.core.AccountMeta
import com.ixririo.core.PublicKey
import com.ixririo.core.Transaction
import com.ixririo.core.TransactionInstruction
import com.ixririo.core.versioned.Message
import com.ixririo.core.versioned.VersionedTransaction
import io.selnorio.iopay.dapp.dialog.DAppNewWalletTipsDialog
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.network.widget.NetworkChainLogoView
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import io.selnorio.iopay.xapp.wc.WcAuthActivity
import app.solana.dialog.SolanaWeb3
import app.solana.dialog.SolanaWeb3Dialog
import app.utils.ToastUtils2
import app.wallet.connect.WalletBridge
import app.wallet.connect.WalletConnectManager
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import app.util.WalletHelper
import wallet.web3.Web3Repository
import org.bitcoinj.core.Base58
import org.bouncycastle.util.encoders.Base64
import org.web3j.protocol.core.Response
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Every bridge method answers asynchronously through callbacks or WalletConnectManager calls and
 * returns nothing to its caller.
 */
class WC2CallbackImpl : WalletBridge {


    /**
     * Kept so that showConnect can see whether the tips dialog is already added before it creates
     * another one.
     */
    private var dAppNewWalletTipsDialog: DAppNewWalletTipsDialog? = null

    /**
     * Walks networks from position, calling checkChain with each "eip155:" id until one reports
     * true, then runs success once. Example: for chain ids 1 and 4689 from position 0, a declined
     * switch to 1 moves on to 4689, and accepting that runs success. For an empty list, or when
     * every check fails, success is not called.
     */
    private fun checkNetwork(
        networks: ArrayList<RPCNetwork>, position: Int, success: () -> Unit
    ) {
        if (position < networks.size) {
            checkChain("eip155:" + networks[position].chainId) {
                if (it) {
                    success.invoke()
                } else {
                    // The next check starts inside this callback, so networks are offered one at a
                    // time, in list order, only after the previous answer arrives.
                    checkNetwork(networks, position + 1, success)
                }
            }
        }
    }


    /**
     * Runs on Dispatchers.IO because of the database query, so the false result for a missing
     * network is delivered on that background thread. When the network exists, the callback goes
     * to AddChainsUtil.showSwitchNetworkDialog, which decides when and how it is invoked.
     */
    private fun requestChangeChain(chainId: Int, callback: ((Boolean) -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val databaseInstance =
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
            val network = databaseInstance.queryRPCNetworkByChainId(chainId)
            // When no stored network has this chain id, a toast is shown and callback gets
            // false.
            if (network == null) {
                ToastUtils.showShort(
                    Utils.getApp()
                        .getString(R.string.please_add_the_network_with_chain, chainId.toString())
                )
                callback?.invoke(false)
            } else {
                // Fixed logo and site strings are passed here, not the requesting dapp's.
                AddChainsUtil.showSwitchNetworkDialog(
                    "https://wallet.example/images/network/icon_network_logo.png",
                    "https://wallet.example/",
                    network,
                    callback
                )
            }
        }
    }

    /**
     * Rebuilds instructions from _json and decodes the base64 transaction as a
     * VersionedTransaction to read its message version. It then chooses the Transaction handed to
     * SolanaWeb3. A non-null signature is returned as a JSON object with a "signature" field; a
     * null signature rejects the request.
     */
    private fun sendRawTransaction(
        requestId: Long, name: String, solanaTransactionPam: SolanaTransactionPam
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val instructions = ArrayList<TransactionInstruction>()
            // If _json or its instructions list is null, instructions stays empty; the list is
            // only used by the branch that builds a fresh Transaction.
            solanaTransactionPam._json?.instructions?.forEach { instruction ->
                val keys = ArrayList<AccountMeta>()
                instruction.keys.forEach { key ->
                    val pubkeyBytes = PublicKey(key.pubkey)
                    keys.add(AccountMeta(pubkeyBytes, key.isSigner, key.isWritable))
                }
                instructions.add(
                    TransactionInstruction(
                        PublicKey(instruction.programId), keys, instruction.data
                    )
                )
            }
            // The current epoch time in milliseconds, as text, goes in
            // SolanaWeb3.sendRawTransaction's first argument; the request's recentBlockhash is
            // passed separately as the second.
            val blockhash: String = TimeUtils.getNowMills().toString()
            // Any exception while decoding or parsing rejects the request and leaves the coroutine
            // before anything is sent.
            val tempTransaction = runCatching {
                VersionedTransaction.from(Base64.decode(solanaTransactionPam.transaction ?: ""))
            }.getOrElse {
                WalletConnectManager.rejectRequest(requestId)
                return@launch
            }
            // Legacy messages are decoded a second time as a plain Transaction from the same
            // bytes. V0 passes null, so SolanaWeb3 gets only the versioned form. Any other version
            // gets a new Transaction built from the instructions rebuilt above.
            val transaction: Transaction? = when (tempTransaction.message.getVersion()) {
                Message.MessageVersion.Legacy -> {
                    Transaction.from(Base64.decode(solanaTransactionPam.transaction ?: ""))
                }

                Message.MessageVersion.V0 -> {
                    null
                }

                else -> {
                    Transaction().apply {
                        add(*instructions.toTypedArray())
                    }
                }
            }
            val signature = SolanaWeb3.sendRawTransaction(
                blockhash,
                solanaTransactionPam.recentBlockhash ?: "",
                transaction,
                tempTransaction,
                name
            )
            if (signature != null) {
                WalletConnectManager.approveTransaction(
                    requestId, "{\"signature\": \"" + signature + "\"}"
                )
            } else {
                WalletConnectManager.rejectRequest(requestId)
            }
        }
    }


    /**
     * AddChainsUtil reports whether the chain was added or switched. On true, the request is
     * approved with an empty result and the session is then approved again with
     * WalletHelper.currentChainId and UserStore.walletAddress; on false the request is rejected.
     */
    override fun addOrSwitchChain(
        id: Long, logo: String, name: String, url: String, chainInfo: ChainInfo
    ) {
        AddChainsUtil.addOrSwitchEthereumChain(logo, name, url, chainInfo) {
            if (it) {
                val walletConnectManager =
                    WalletConnectManager
                walletConnectManager.approveTransaction(id, "")
                walletConnectManager.approveSession(
                    WalletHelper.currentChainId, UserStore.walletAddress
                )
            } else {
                WalletConnectManager.rejectRequest(id)
            }
        }
    }

    /**
     * Handles chain strings by prefix. For "eip155:", a numeric id that differs from the current
     * chain goes to requestChangeChain; the same id, or one that does not parse (such as
     * "eip155:abc"), reports true at once. Example: "eip155:1" while on chain 1 reports true with
     * no dialog. The specific solana string is tested before the generic "solana" prefix, because
     * the generic test would also match it. Null or any other namespace reports true.
     */
    override fun checkChain(chain: String?, callback: ((Boolean) -> Unit)?) {
        if (chain?.startsWith("eip155:") == true) {
            val chainId: Int? = chain.replace("eip155:", "").toIntOrNull()
            if (chainId != null && chainId != WalletHelper.currentChainId) {
                requestChangeChain(chainId) {
                    if (it) {
                        callback?.invoke(true)
                    } else {
                        callback?.invoke(false)
                    }
                }
                // Returning here keeps the trailing true from firing before the switch result
                // arrives.
                return
            }
            callback?.invoke(true)
        } else if (chain?.startsWith("solana:5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp") == true) {
            if (19998 == WalletHelper.currentChainId) {
                callback?.invoke(true)
            } else {
                requestChangeChain(19998) {
                    if (it) {
                        callback?.invoke(true)
                    } else {
                        callback?.invoke(false)
                    }
                }
            }
        } else if (chain?.startsWith("solana") == true) {
            if (19999 == WalletHelper.currentChainId) {
                callback?.invoke(true)
            } else {
                requestChangeChain(19999) {
                    if (it) {
                        callback?.invoke(true)
                    } else {
                        callback?.invoke(false)
                    }
                }
            }
        } else {
            callback?.invoke(true)
        }
    }

    /**
     * Replies with a fixed JSON capabilities object keyed by the given chainId; the address is
     * only logged.
     */
    override fun getCapabilities(id: Long, address: String, chainId: String) {
        LogUtils.d("address:$address")
        WalletConnectManager.approveTransaction(
            id,
            "{\n" + "  \"${chainId}\": {\n" + "    \"supported\": true,\n" + "    \"methods\": [\"eth_sign\", \"eth_sendTransaction\"],\n" + "    \"events\": [\"chainChanged\", \"accountsChanged\"]\n" + "  }\n" + "}"
        )
    }

    /**
     * Solana message headers place signer accounts first. Example: with numRequiredSignatures 2,
     * indexes 0 and 1 are signers.
     */
    fun isAccountSigner(index: Int, numRequiredSignatures: Int): Boolean {
        return index < numRequiredSignatures
    }

    /**
     * Writable accounts are the signed ones before the read-only signed tail, plus the unsigned
     * ones before the read-only unsigned tail; && binds tighter than ||. Example: required 3,
     * readonlySigned 1, count 8, readonlyUnsigned 2 gives indexes 0, 1, 3, 4 and 5 writable, and
     * 2, 6 and 7 read-only.
     */
    fun isAccountWritable(
        index: Int,
        numRequiredSignatures: Int,
        numReadonlySignedAccounts: Int,
        count: Int,
        numReadonlyUnsignedAccounts: Int
    ): Boolean {
        return index < numRequiredSignatures - numReadonlySignedAccounts || index >= numRequiredSignatures && index < count - numReadonlyUnsignedAccounts
    }

    /**
     * Forwards the bean's fields to Web3Repository, with null or empty values for the remaining
     * parameters. A returned hash approves the request; otherwise it is rejected, and the error
     * object is not read.
     */
    override fun sendTransaction(transactionBean: TransactionBean) {
        Web3Repository.sendTransaction(
            transactionBean.id,
            transactionBean.from,
            transactionBean.to,
            transactionBean.data,
            transactionBean.value,
            transactionBean.name,
            transactionBean.logo,
            transactionBean.url,
            null,
            null,
            transactionBean.gas,
            "",
            null
        ) { _: Long, hash: String?, err: Response.Error? ->
            if (hash != null) {
                WalletConnectManager.approveTransaction(transactionBean.id, hash)
            } else {
                WalletConnectManager.rejectRequest(transactionBean.id)
            }
        }
    }

    /**
     * Approval connection
     */
    override fun showConnect(
        icon: String, name: String, url: String, risk: String, chains: List<String>?
    ) {
        // Without a wallet, a tips dialog is shown instead of the auth screen. The non-null field
        // still added keeps a second request from stacking another dialog.
        if (UserStore.walletAddress.isEmpty()) {
            if (dAppNewWalletTipsDialog?.isAdded == true) return
            dAppNewWalletTipsDialog = DAppNewWalletTipsDialog()
            // The cast requires the top activity to be an AppCompatActivity.
            val activity = ActivityUtils.getTopActivity() as AppCompatActivity
            dAppNewWalletTipsDialog?.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        } else {
            // parseChainNetwork hands back a list of RPCNetwork. That list is used below both for
            // the switch attempts and for the empty-list check in showWcAuthActivity.
            NetworkChainLogoView.parseChainNetwork(chains) {
                // On a Solana network, with either listed solana id requested, auth opens
                // directly. Otherwise, if chains lacks the current eip155 id, the stored networks
                // are tried in order and auth opens only after one switch succeeds. When chains is
                // null, the middle test is false and auth opens directly.
                if (WalletHelper.isSolanaNetwork() && ((chains?.contains("solana:5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp")
                        ?: false) || (chains?.contains("solana:4uhcVJyU9pJkvQyS88uRDiswHXSCkY3z")
                        ?: false))
                ) {
                    showWcAuthActivity(icon, name, url, risk, chains, it)
                } else if (chains?.contains("eip155:${WalletHelper.currentChainId}") == false) {
                    checkNetwork(it, 0) {
                        showWcAuthActivity(icon, name, url, risk, chains, it)
                    }
                } else {
                    showWcAuthActivity(icon, name, url, risk, chains, it)
                }
            }
        }
    }

    /**
     * chainId is the text after the first colon of the first chain; for example, "eip155:1" gives
     * "1". runCatching turns a chain string without a colon into null. A known chainId with no
     * matching networks shows a toast and stops. A null or empty chains list gives a null chainId,
     * so the activity opens even with no networks.
     */
    private fun showWcAuthActivity(
        icon: String,
        name: String,
        url: String,
        risk: String,
        chains: List<String>?,
        it: ArrayList<RPCNetwork>
    ) {
        val chainId = kotlin.runCatching {
            chains?.firstOrNull()?.split(":")?.get(1)
        }.getOrNull()
        if (chainId != null && it.isEmpty()) {
            ToastUtils.showShort(
                Utils.getApp()
                    .getString(R.string.please_add_the_network_with_chain, chainId)
            )
            return
        }
        WcAuthActivity.start(icon, name, url, risk, chains)
    }

    /**
     * Both sides are lowercased before the comparison, so a difference in hex letter case still
     * counts as a match.
     */
    override fun signMessage(
        id: Long, name: String, logo: String, url: String, data: String, addPrefix: Boolean
    ) {
        // A payload equal to the current account's address is not signed
        if (ToastUtils2.normalizeHex(data)
                .lowercase() == WalletHelper.getCurrentAddressForDisplay().lowercase()
        ) {
            WalletConnectManager.rejectRequest(id)
            return
        }
        // Web3Repository receives the hex-decoded bytes together with the original string. A
        // non-null result string becomes the approval payload; otherwise the request is rejected.
        Web3Repository.signMessage(
            id,
            ToastUtils2.hexToBytes(data),
            addPrefix,
            data,
            url,
            logo
        ) { _: Long, network: String?, s: Response.Error? ->
            if (network != null) {
                WalletConnectManager.approveTransaction(id, network)
            } else {
                WalletConnectManager.rejectRequest(id)
            }
        }
    }

    /**
     * Non-null while a Solana transaction dialog is open. solanaTranstion returns early while it
     * is set, and the cancel, execute and no-activity paths each reset it to null.
     */
    private var transactionDialog: TransactionDialog? = null
    /**
     * The typed-data JSON string is passed through unchanged; a non-null signature approves the
     * request and anything else rejects it.
     */
    override fun signTypedDataV4(
        id: Long, name: String, logo: String, url: String, data: String
    ) {
        Web3Repository.signTypedData(
            id,
            data,
            url,
            logo
        ) { _: Long, network: String?, s: Response.Error? ->
            if (network != null) {
                WalletConnectManager.approveTransaction(id, network)
            } else {
                WalletConnectManager.rejectRequest(id)
            }
        }
    }

    /**
     * The dialog's result string is returned to the dapp as it is; null means the user did not
     * sign.
     */
    override fun solanaSignAllTransactions(
        id: Long, name: String, logo: String, url: String, transactions: String
    ) {
        SolanaWeb3Dialog.signAllTransactions(logo, url, transactions) {
            if (it == null) {
                WalletConnectManager.rejectRequest(id)
            } else {
                WalletConnectManager.approveTransaction(id, it)
            }
        }
    }

    /**
     * The dialog returns the signature as hex. It is turned into bytes, Base58-encoded and wrapped
     * in a JSON object with a "signature" field.
     */
    override fun solanaSignMessage(
        id: Long, name: String, logo: String, url: String, data: String
    ) {
        SolanaWeb3Dialog.signMessage(logo, url, data) {
            if (it == null) {
                WalletConnectManager.rejectRequest(id)
            } else {
                WalletConnectManager.approveTransaction(
                    id, "{\"signature\": \"" + Base58.encode(ToastUtils2.hexToBytes(it)) + "\"}"
                )
            }
        }
    }

    /**
     * Runs on the main scope because it shows UI. The dialog shows two rows: a method label and
     * the shortened encoded transaction. Its target is "0x" and its amount is zero. Cancel rejects
     * the request. Execute hands the request to sendRawTransaction, which approves or rejects it
     * later.
     */
    override fun solanaTranstion(
        id: Long,
        logo: String,
        name: String,
        url: String,
        solanaTransactionPam: SolanaTransactionPam
    ) {
        MainScope().launch {
            val optionEntries = ArrayList<OptionEntry>()
            optionEntries.add(
                OptionEntry(
                    Utils.getApp().getString(
                        io.selnorio.iopay.R.string.method
                    ), Utils.getApp().getString(
                        io.selnorio.iopay.R.string.other_method
                    )
                )
            )
            optionEntries.add(
                OptionEntry(
                    Utils.getApp()
                        .getString(io.selnorio.iopay.R.string.contract_addr),
                    solanaTransactionPam.transaction?.ellipsis() ?: ""
                )
            )
            val transactionResultExtraHead = ExtraHead(logo, url, false)
            // This is tested after the rows are built, so a request arriving while a dialog is
            // open returns here before any new dialog is created.
            if (transactionDialog != null) {
                return@launch
            }
            transactionDialog = TransactionDialog(
                "0x",
                BigInteger.ZERO,
                "",
                optionEntries,
                "",
                "",
                transactionResultExtraHead
            ).apply {
                setCancelCallback {
                    transactionDialog = null
                    WalletConnectManager.rejectRequest(id)
                }
                // The field is cleared before sendRawTransaction starts, so the next Solana
                // request can open its own dialog while this one is still being sent.
                setExecuteCallback { _, _, _, _ ->
                    transactionDialog?.dismiss()
                    transactionDialog = null
                    sendRawTransaction(id, name, solanaTransactionPam)
                }
            }
            (ActivityUtils.getTopActivity() as? AppCompatActivity)?.let { activity ->
                transactionDialog?.show(
                    activity.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            } ?: run {
                // With no AppCompatActivity on top, no dialog is shown, so the field is cleared
                // and the request is rejected rather than left waiting.
                transactionDialog = null
                WalletConnectManager.rejectRequest(id)
            }
        }
    }

}
