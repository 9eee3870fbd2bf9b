/*
 * Handles a dApp request to add or switch to an Ethereum-style chain. addOrSwitchEthereumChain
 * refuses the request for a missing or AA wallet. Otherwise, on an IO coroutine, it parses the hex
 * chain id and hands off to showSwitchNetworkDialog when a stored RPC network already has that id.
 * If none does, it fills in the request's fields from the known chain record and shows an
 * AddNetworkDialog on the main thread. In both dialogs, result code 200 switches the wallet and
 * reports true through the callback, and any other code reports false.
 */
package io.selnorio.iopay.xapp.trust

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.walletconnect2.bean.ChainInfo
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.RPCNetworkNode
import io.selnorio.iopay.wallet.aawallet.dialog.NotSupportAAWalletDialog
import io.selnorio.iopay.wallet.dialog.AddNetworkDialog
import io.selnorio.iopay.wallet.dialog.SwitchNetworkDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import app.util.GlobalState
import app.util.NetworkUtils2 as UrlHostParser
import app.util.WalletHelper

object AddChainsUtil {

    // Without a wallet, or with an AA wallet, the action is refused and a notice is shown
    private fun notSupportedAction(): Boolean {
        val wallet = GlobalState.wallet
        if (wallet != null && !wallet.isAAWallet()) return false
        ActivityUtils.getTopActivity()?.apply {
            // The notice is posted to the UI thread because callers may be on any thread, and the
            // method returns true without waiting for the dialog.
            runOnUiThread {
                // Only an alive AppCompatActivity gets the notice, since it needs
                // supportFragmentManager; with any other top activity the request is still
                // refused, just silently.
                if (this is AppCompatActivity && ActivityUtils.isActivityAlive(this)) {
                    NotSupportAAWalletDialog().show(
                        supportFragmentManager,
                        NotSupportAAWalletDialog::class.java.name
                    )
                }
            }
        }
        return true
    }

    /**
     * The callback gets false at once for an unsupported wallet. It is not invoked when the chain
     * id cannot be parsed or no alive FragmentActivity is on top.
     */
    fun addOrSwitchEthereumChain(
        dAppLogo: String,
        dAppName: String,
        dAppLogoUrl: String,
        chainInfo: ChainInfo,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if (notSupportedAction()) {
            callback?.invoke(false)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            var chainId = chainInfo.chainId
            val chainName = chainInfo.chainName
            val rpcUrls = chainInfo.rpcUrls
            val blockExplorerUrls = chainInfo.blockExplorerUrls
            val nativeCurrency = chainInfo.nativeCurrency
            val decimals: Int
            var nativeCurrencyName: String
            var nativeCurrencySymbol: String
            // The id is always read as hex, so "0x89" becomes "89" and then 137; an id without the
            // prefix, such as "137", is also read as hex and gives 311.
            if (chainId?.startsWith("0x") == true) {
                chainId = chainId.substring(2, chainId.length)
            }
            // A null id, non-hex digits or a value beyond Int range all give null here.
            val chainIdInt = chainId?.toIntOrNull(16)
            if (chainIdInt == null) {
                ToastUtils.showShort(R.string.chain_id_error)
                return@launch
            } else {
                // The first stored network with a matching id wins, and that request becomes a
                // switch instead of an add.
                AppDatabase.getInstance(Utils.getApp())
                    .rpcNetworkDao()
                    .queryAllRPCNetwork().forEach {
                        if (it.chainId == chainIdInt) {
                            showSwitchNetworkDialog(dAppLogo, dAppLogoUrl, it, callback)
                            return@launch
                        }
                    }
                // This lookup may return null; every fallback below copes with that by using an
                // empty string.
                val walletNetwork =
                    AppDatabase.getInstance(Utils.getApp())
                        .networkChainDao()
                        .queryNetworkByChainId(chainIdInt)
                // Only the first RPC URL and the first explorer URL from the request are used.
                var rpcUrl: String = rpcUrls?.takeIf { it.isNotEmpty() }?.let { it[0] } ?: ""
                var blockExplorerUrl = if (blockExplorerUrls != null && blockExplorerUrls.isNotEmpty()) blockExplorerUrls[0] else ""
                if (nativeCurrency != null) {
                    nativeCurrencySymbol =
                        (nativeCurrency.symbol?.uppercase() ?: "")
                    nativeCurrencyName = nativeCurrency.name ?: ""
                    // Decimals default to 18 and, unlike the other fields, are never taken from
                    // walletNetwork.
                    decimals = nativeCurrency.decimals ?: 18
                } else {
                    nativeCurrencyName = ""
                    nativeCurrencySymbol = ""
                    decimals = 18
                }
                // Fill missing values from the known chain list
                if (rpcUrl.isEmpty()) {
                    rpcUrl = walletNetwork?.rpc ?: ""
                }
                if (nativeCurrencyName.isEmpty()) {
                    nativeCurrencyName = walletNetwork?.name ?: ""
                }
                if (blockExplorerUrl.isEmpty()) {
                    blockExplorerUrl = walletNetwork?.infoURL ?: ""
                }
                if (nativeCurrencySymbol.isEmpty()) {
                    nativeCurrencySymbol = walletNetwork?.symbol ?: ""
                }
                // Precedence is a non-empty chainName, then walletNetwork's name, then
                // nativeCurrencyName, which may itself be that name or "".
                val networkName = chainName?.takeIf { it.isNotEmpty() } ?: walletNetwork?.name ?: nativeCurrencyName
                val activity = ActivityUtils.getTopActivity() as? FragmentActivity
                // With no alive activity the coroutine ends without calling callback.
                if (!ActivityUtils.isActivityAlive(activity)) return@launch
                val iconUrl: String = walletNetwork?.icon ?: ""
                // The dialog is built and shown on the main thread, since this coroutine runs on
                // IO.
                MainScope().launch {
                    AddNetworkDialog().apply {
                        putArg("KEY_CHAIN_ID", chainIdInt)
                        putArg("KEY_CHAIN_NAME", networkName)
                        putArg("KEY_CHAIN_RPC_URL", rpcUrl)
                        putArg("KEY_CHAIN_SYMBOL", nativeCurrencySymbol)
                        putArg("KEY_BLOCK_EXPLORER_URL", blockExplorerUrl)
                        applyArguments()
                        // The only success path is result code 200; the database work then moves
                        // off the callback's thread through doAsync.
                        setResultCallback(callback = { _, resultCode, data ->
                            if (resultCode == 200) {
                                // The callback reports success after the network row is inserted
                                // and switched to.
                                doAsync {
                                    // The network row's id is the current time in milliseconds as
                                    // a string.
                                    val chainNetworkId = System.currentTimeMillis().toString()
                                    // 确认使用，存入数据库，并切换当前网络
                                    val tempRPCNetwork = RPCNetwork(
                                        chainNetworkId, chainIdInt, networkName, networkName,
                                        "", rpcUrl, blockExplorerUrl, iconUrl, nativeCurrencySymbol,
                                        nativeCurrencyName, "", decimals, "0", "", "Token List", "",
                                        blockExplorerUrl, 0, "#617AFF", "#617AFF", "", 0, "", "",
                                        "", false
                                    )
                                    // The network row is inserted before its node and before the
                                    // switch, so the switch sees both.
                                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                                        .insertRPCNetworkDao(tempRPCNetwork)
                                    // Its node, active, is where the switch takes the chain's RPC URL from.
                                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
                                        .insertRPCNetworkDao(RPCNetworkNode(chainIdInt, rpcUrl, 2, false, true))
                                    WalletHelper.switchNetwork(tempRPCNetwork)
                                    // Success is reported from the doAsync background thread, not
                                    // the main thread.
                                    callback?.invoke(true)
                                }
                            } else {
                                callback?.invoke(false)
                            }
                        })
                        showSafely(activity)
                    }
                }
            }
        }
    }

    /**
     * Both public callers reach this method: dApps directly, and addOrSwitchEthereumChain when the
     * chain is already stored.
     */
    fun showSwitchNetworkDialog(
        dAppLogo: String,
        dAppLogoUrl: String,
        toNetwork: RPCNetwork,
        callback: ((Boolean) -> Unit)? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val fromChainId = WalletHelper.getCurrentChainId()
            // When the wallet is already on the target chain, this reports true with no dialog.
            if (fromChainId == toNetwork.chainId) {
                callback?.invoke(true)
                return@launch
            }
            val from = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryRPCNetworkByChainId(fromChainId)
            // A top activity that is not an alive FragmentActivity ends the coroutine without
            // calling callback.
            val activity = ActivityUtils.getTopActivity().takeIf {
                it is FragmentActivity && ActivityUtils.isActivityAlive(it)
            } ?: return@launch
            MainScope().launch {
                SwitchNetworkDialog().apply {
                    putArg("key_from_chain", from?.name?:"")
                    putArg("key_to_chain", toNetwork.name)
                    // The host shown in the dialog comes from dAppLogoUrl, not from dAppLogo.
                    putArg("key_dapp_host", UrlHostParser.extractHost(dAppLogoUrl))
                    putArg("key_dapp_logo", dAppLogo)
                    applyArguments()
                    setResultCallback(callback = { _, resultCode, data ->
                        if (resultCode == 200) {
                            // Unlike the add path, the switch runs directly in the result
                            // callback, without doAsync.
                            WalletHelper.switchNetwork(toNetwork)
                            callback?.invoke(true)
                        } else {
                            callback?.invoke(false)
                        }
                    })
                    showSafely(activity as FragmentActivity)
                }
            }
        }
    }
}
