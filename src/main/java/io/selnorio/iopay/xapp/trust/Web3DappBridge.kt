/*
 * Bridges a WebView's injected Web3 provider to the wallet: the page posts JSON requests, and each
 * is routed by its "name" field to a handler, which answers through the WebView under the
 * request's numeric id. Every request first passes availableNetwork, so on an unsupported chain or
 * network nothing runs and only a notice is shown. Account requests check a per-address, per-host
 * trust record in the database before asking the user to connect. Signing and transaction requests
 * are handed to Web3Repository, and its replies all return through handleResponse. UI work is
 * launched on MainScope, and database lookups and writes go to the IO dispatcher.
 */
package io.selnorio.iopay.xapp.trust

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import com.quavotra.walletconnect2.bean.ChainInfo
import app.model.FavoriteOrDislikeErc20Event
import app.model.TokenSearchEvent
import app.utils.show
import app.utils.ToastUtils2.showToast as showMessage
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.dialog.DAppNewWalletTipsDialog
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.transaction.connect.ConnectWalletDialog
import io.selnorio.iopay.wallet.dialog.NoteDialog
import org.web3j.utils.Numeric
import io.selnorio.iopay.xapp.DappBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.web3j.protocol.core.Response
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.NetworkUtils2 as UrlHostParser
import app.util.WalletHelper
import wallet.web3.Web3Delegate
import wallet.web3.Web3Repository

/**
 * Inherits the WebView wiring and shared state such as connectAddress and the dialog fields from
 * DappBridge, and adds the Web3 request routing.
 */
class Web3DappBridge(
    private val webview: WebView,
    private val context: FragmentActivity,
    private val dappName: String,
    private val dappLogo: String,
) : DappBridge(webview, context, dappName, dappLogo) {

    /**
     * Called by the page's script on the WebView's bridge thread rather than the main thread,
     * which is why every handler that touches the UI launches on MainScope. Malformed JSON or a
     * missing "id" makes the JSONObject calls throw before any handler runs, and an unknown "name"
     * falls through the when with no reply to the page.
     */
    @JavascriptInterface
    override fun postMessage(json: String) {
        "Web3DappBridge:postMessage: $json".show()

        // Checked before parsing, so on an unsupported chain the request gets neither a result nor
        // an error, only the notice dialog from availableNetwork.
        if (!availableNetwork()) {
            return
        }

        val jsonObj = JSONObject(json)
        val id = jsonObj.getLong("id")
        when (jsonObj.getString("name")) {
            "switchEthereumChain" -> {
                handleSwitchChain(jsonObj)
            }

            "requestAccounts" -> {
                handleRequestAccounts(jsonObj)
            }

            "signMessage" -> {
                handleSignMessage(id, extractMessage(jsonObj), false)
            }

            "signPersonalMessage" -> {
                handleSignMessage(id, extractMessage(jsonObj), true)
            }

            "signTypedMessage" -> {
                handleSignTypedMessage(id, extractMessage(jsonObj), extractRaw(jsonObj))
            }

            "signTypedDataV4" -> {
                // The provider sends the typed data's JSON as hex; it is signed as JSON text, as
                // WalletConnect hands it on.
                handleSignTypedData(id, String(extractMessage(jsonObj), Charsets.UTF_8))
            }

            "signTransaction" -> {
                handleSignTransaction(jsonObj)
            }

            "watchAsset" -> {
                addTokenDialog(jsonObj)
            }

            "addEthereumChain" -> {
                addEthereumChain(jsonObj)
            }
        }
    }

    /**
     * Builds a ChainInfo from a wallet_addEthereumChain-style payload. Each optional field is read
     * inside runCatching, so a missing or mistyped field becomes null or a default instead of
     * throwing; only a missing "object" throws.
     */
    private fun addEthereumChain(jsonObj: JSONObject) {
        if (notSupportedAction()) return

        val chainPrams = jsonObj.getJSONObject("object")

        // A missing chainId becomes an empty string here, while handleSwitchChain passes null
        // instead.
        val chainId = chainPrams.runCatching { getString("chainId") }.getOrNull().orEmpty()
        val chainName = chainPrams.runCatching { getString("chainName") }.getOrNull()
        val rpcUrls = chainPrams.runCatching { getJSONArray("rpcUrls") }.getOrNull()
        val blockExplorerUrls =
            chainPrams.runCatching { getJSONArray("blockExplorerUrls") }.getOrNull()

        val nativeCurrency =
            chainPrams.runCatching { getJSONObject("nativeCurrency") }.getOrNull()
        val currencySymbol =
            nativeCurrency.runCatching { this?.getString("symbol") }.getOrNull().orEmpty()
        // Falls back to 18 when "decimals" is missing, not an int, or nativeCurrency itself is
        // null.
        val currencyDecimals = nativeCurrency.runCatching { this?.getInt("decimals") }
            .getOrNull() ?: 18

        val currencyName = nativeCurrency.runCatching { this?.getString("name") }
            .getOrNull().orEmpty()

        // rpc节点
        val rpcUrl = if (rpcUrls != null && rpcUrls.length() > 0) {
            // Only the first RPC URL is kept; for rpcUrls ["a","b"] the ChainInfo gets ["a"]. With
            // no URLs it gets a one-element list holding an empty string, not an empty list.
            rpcUrls.get(0)?.toString().orEmpty()
        } else {
            ""
        }

        // 区块链浏览器
        val blockExplorerUrl =
            if (blockExplorerUrls != null && blockExplorerUrls.length() > 0) {
                blockExplorerUrls.get(0)?.toString().orEmpty()
            } else {
                ""
            }

        val chainInfo = ChainInfo(
            chainId = chainId,
            blockExplorerUrls = arrayOf(blockExplorerUrl).toList(),
            chainName = chainName,
            nativeCurrency = ChainInfo.NativeCurrency(
                name = currencyName,
                symbol = currencySymbol,
                decimals = currencyDecimals,
            ),
            rpcUrls = arrayOf(rpcUrl).toList(),
        )

        // Run on the main scope so that AddChainsUtil can show its confirmation UI.
        MainScope().launch {
            AddChainsUtil.addOrSwitchEthereumChain(dappLogo, dappName, webview.url ?: "", chainInfo)
        }
    }

    /**
     * Asks the user before importing a watchAsset token; only the confirm button starts addToken.
     */
    private fun addTokenDialog(jsonObj: JSONObject) {
        MainScope().launch {
            val noteDialog = NoteDialog()
            noteDialog.setTitle(Utils.getApp().getString(R.string.add_token))
            noteDialog.setContent(Utils.getApp().getString(R.string.would_you_like_to_import_these_tokens))
            noteDialog.setConfirmListener {
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs on the IO dispatcher because addToken does database and network work.
                    // runCatching drops any failure, such as a payload without "contract", so the
                    // user then gets no saved message.
                    runCatching { addToken(jsonObj) }
                }
            }
            // Skips the dialog once the fragment manager has saved its state. The listener is
            // never triggered, so the token is not added.
            if (context.supportFragmentManager.isStateSaved) {
                return@launch
            }
            noteDialog.show(context.supportFragmentManager, NoteDialog::class.java.name)
        }
    }

    /**
     * Either re-enables a token already stored for this chain and address, or inserts a new entry
     * and caches its total supply. Returns silently when no wallet is selected.
     */
    private fun addToken(jsonObj: JSONObject) {
        val account = GlobalState.wallet ?: return
        val chainId = WalletHelper.getCurrentChainId()

        val jsonObject = jsonObj.getJSONObject("object")
        val address = jsonObject.getString("contract")
        // Lowercased so the lookup and the insert use the same key whatever casing the dapp sends.
        val walletAddress = WalletHelper.toHexAddress(address).lowercase()
        val symbol = jsonObject.runCatching { getString("symbol") }.getOrNull().orEmpty()
        val decimal = jsonObject.runCatching { getInt("decimals") }.getOrNull()
            ?: 18
        val logoURI = jsonObject.runCatching { getString("logo") }.getOrNull().orEmpty()
        val tokenEntity =
            AppDatabase.getInstance(Utils.getApp()).tokenDao()
                .queryByAddress(chainId, walletAddress.lowercase())

        // For an existing row only the status is set to 1 and the row is written back; symbol,
        // decimals and logo from the request are ignored.
        if (tokenEntity != null) {
            tokenEntity.status = 1
            AppDatabase.getInstance(Utils.getApp())
                .tokenDao()
                .insertOrReplace(tokenEntity)
            EventBus.getDefault().post(FavoriteOrDislikeErc20Event())
        } else {
            // The new entry's first field is the current time in milliseconds. Most other columns
            // get empty, zero or false defaults, and only chain, address, symbol, decimals and
            // logo come from the request.
            AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(
                TokenEntry(
                    "${System.currentTimeMillis()}",
                    chainId,
                    walletAddress,
                    "",
                    symbol,
                    decimal,
                    logoURI,
                    "0",
                    "",
                    false,
                    "",
                    true,
                    0,
                    "",
                    false,
                    false,
                    TimeUtils.getNowMills().toString(),
                    "",
                    "",
                    "",
                ),
            )

            // Reads the total supply from the chain for this contract, taking the first value
            // returned. If the call throws, the token row is already saved but the cache row and
            // event are skipped.
            val totalSupply = Web3Delegate.getTotalSupplies(walletAddress).first().toString()
            // The cache row is keyed by the wallet's own address as well as chain and contract.
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().insertOrReplace(
                TokenCacheEntry(
                    account.address,
                    chainId,
                    walletAddress,
                    totalSupply,
                    1,
                ),
            )
            EventBus.getDefault().post(TokenSearchEvent())
        }

        showMessage(Utils.getApp().getString(R.string.saved_successfully))
    }

    /**
     * Reuses the add-or-switch path with a ChainInfo that carries only the requested chainId. The
     * name, RPC and explorer entries are empty, and decimals are 18.
     */
    private fun handleSwitchChain(jsonObj: JSONObject) {
        MainScope().launch {

            // Yields null if either "object" or "chainId" is missing, and that null is passed
            // through to AddChainsUtil unchanged.
            val chainId = jsonObj.runCatching { getJSONObject("object") }.getOrNull()
                ?.runCatching { getString("chainId") }?.getOrNull()

            // 切换
            AddChainsUtil.addOrSwitchEthereumChain(
                dappLogo,
                dappName,
                webview.url ?: "",
                ChainInfo(chainId = chainId, blockExplorerUrls = listOf(""), chainName = "", rpcUrls = listOf(""), nativeCurrency = ChainInfo.NativeCurrency("", symbol = "", decimals = 18))
            )
        }
    }

    /**
     * Answers eth_requestAccounts. The current address is returned at once for a trusted host or
     * either fixed origin; otherwise the user is asked first, and a "Cancel" error is sent if they
     * decline.
     */
    private fun handleRequestAccounts(jsonObj: JSONObject) {
        val id = jsonObj.getLong("id")
        val network = jsonObj.runCatching { getString("network") }.getOrNull()
        val address = WalletHelper.getCurrentAddressForDisplay()
        MainScope().launch {
            // No wallet yet: shows a prompt to create one and sends no reply to the page.
            if (address.isEmpty()) {
                if (context.supportFragmentManager.isStateSaved) {
                    return@launch
                }
                dAppNewWalletTipsDialog = DAppNewWalletTipsDialog()
                dAppNewWalletTipsDialog?.show(
                    context.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
                return@launch
            }

            val host = UrlHostParser.extractHost(webview.url ?: "")
            // The trust lookup runs on IO and is keyed by both address and host, so trusting a
            // site for one address does not carry over to another.
            val isTrust = withContext(Dispatchers.IO) {
                val dapp = AppDatabase.getInstance(context).trustDapp()
                    .queryTrustDApp(address, host)
                dapp != null
            }

            // An empty stored URL falls back to the built-in assistant address.
            val aiUrl = UserStore.getBinoAiUrl()
                .ifEmpty { "https://assistant.example/chat" }

            // The network check is repeated only for requests whose "network" is "ethereum"; a
            // failure shows a notice and sends no reply.
            if (network == "ethereum") {
                if (WalletHelper.isNetworkUnsupported() || WalletHelper.isChainUnsupported()) {
                    val noteDialog = NoteDialog()
                    noteDialog.setContent(
                        Utils.getApp()
                            .getString(R.string.dapp_not_support_current_network)
                    )
                    noteDialog.show(
                        context.supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                    return@launch
                }
            }

            if (!isTrust) {

                // These two origins connect without a prompt, and no trust record is saved, so the
                // check runs again on every request.
                if (urlMatches(webview.url, aiUrl)) {
                    connectAddress = address
                    webview.trustAddress(address)
                    webview.sendResults(listOf(address), id)
                    return@launch
                }

                if (urlMatches(webview.url, "https://mimo.exchange")) {
                    connectAddress = address
                    webview.trustAddress(address)
                    webview.sendResults(listOf(address), id)
                    return@launch
                }


                val connectDialog = ConnectWalletDialog(dappLogo, "https://" + host, address)
                // The dialog reference is cleared on dismissal so the bridge does not keep a
                // closed dialog.
                connectDialog.dismissCallback = { trust: Boolean ->
                    connectWalletDialog = null
                    if (trust) {
                        connectAddress = address
                        webview.trustAddress(address)
                        webview.sendResults(listOf(address), id)
                        // Trust is saved only after the user approves, so a later request from the
                        // same host and address takes the trusted branch.
                        saveTrustDApp(address, host)
                    } else {
                        webview.sendError("Cancel", id)
                    }
                }
                connectWalletDialog = connectDialog
                // The dialog is stored before this check, so when state is saved the field keeps
                // an unshown dialog and the page gets no reply.
                if (context.supportFragmentManager.isStateSaved) {
                    return@launch
                }
                connectWalletDialog?.show(
                    context.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            } else {
                connectAddress = address
                webview.trustAddress(address)
                webview.sendResults(listOf(address), id)
            }
        }
    }

    /**
     * addPrefix is false for signMessage and true for signPersonalMessage; the flag goes straight
     * to Web3Repository.
     */
    private fun handleSignMessage(id: Long, data: ByteArray, addPrefix: Boolean) {
        MainScope().launch {
            if (notSupportedAction()) return@launch
            val dappUrl = "https://" + UrlHostParser.extractHost(webview.url ?: "")
            Web3Repository.signMessage(
                id = id,
                data = data,
                addPrefix = addPrefix,
                appUrl = dappUrl,
                appLogo = dappLogo,
                response = ::handleResponse,
            )
        }
    }

    private fun handleSignTypedData(id: Long, data: String) {
        MainScope().launch {
            if (notSupportedAction()) return@launch
            val dappUrl = "https://" + UrlHostParser.extractHost(webview.url ?: "")
            Web3Repository.signTypedData(
                id = id,
                data = data,
                appUrl = dappUrl,
                appLogo = dappLogo,
                response = ::handleResponse
            )
        }

    }

    /**
     * Reads "from" as required; a missing one throws before anything is launched.
     */
    private fun handleSignTransaction(jsonObj: JSONObject) {
        if (WalletHelper.isWalletUnsupported()) {
            return
        }
        val id = jsonObj.getLong("id")

        val jsonObject = jsonObj.getJSONObject("object")
        val from = jsonObject.getString("from")
        val to =
            if (jsonObject.isNull("to").not()) {
                jsonObject.getString("to")
            } else {
                ""
            }
        val data = if (jsonObject.isNull("data").not()) {
            jsonObject.getString("data")
        } else {
            ""
        }
        // gas, gasPrice and value stay null when absent rather than empty strings, so
        // Web3Repository receives no value for them.
        val gas = if (jsonObject.isNull("gas").not()) {
            jsonObject.getString("gas")
        } else {
            null
        }
        val gasPrice = if (jsonObject.isNull("gasPrice").not()) {
            jsonObject.getString("gasPrice")
        } else {
            null
        }

        val value = if (jsonObject.isNull("value").not()) {
            jsonObject.getString("value")
        } else {
            null
        }
        MainScope().launch {
            val dappUrl = "https://" + UrlHostParser.extractHost(webview.url ?: "")

            Web3Repository.sendTransaction(
                id = id,
                from = from,
                to = to,
                data = data,
                value = value,
                dAppName = dappName,
                dAppLogo = dappLogo,
                dAppUrl = dappUrl,
                optionEntries = null,
                tokenAddress = null,
                gasLimit = gas,
                gasPrice = gasPrice,
                confirm = null,
                response = ::handleResponse
            )
        }

    }

    /**
     * Same path as handleSignMessage, plus the payload's "raw" string; addPrefix is always false
     * here.
     */
    private fun handleSignTypedMessage(id: Long, data: ByteArray, raw: String) {
        MainScope().launch {
            if (notSupportedAction()) return@launch
            val dappUrl = "https://" + UrlHostParser.extractHost(webview.url ?: "")

            Web3Repository.signMessage(
                id = id,
                data = data,
                addPrefix = false,
                raw = raw,
                appUrl = dappUrl,
                appLogo = dappLogo,
                response = ::handleResponse
            )
        }
    }

    /**
     * Shared callback for all Web3Repository calls. Error and result are checked separately, so if
     * both arrive the page gets both, the error first.
     */
    private fun handleResponse(requestId: Long, res: String?, error: Response.Error?) {
        error?.let {
            webview.sendError(it.message, requestId)
        }

        res?.let { data ->
            webview.sendResult(data, requestId)
            // Only successful results are logged as an analytics event.
            FirebaseLogger.logEvent("action_dapp_execute_success")
        }
    }

    /**
     * 不支持当前链弹窗提示
     */
    private fun availableNetwork(): Boolean {
        // Returns false at once; the notice dialog is launched separately and skipped if the
        // fragment manager has saved its state.
        if (WalletHelper.isChainUnsupported() || WalletHelper.isNetworkUnsupported()) {
            MainScope().launch {
                if (context.supportFragmentManager.isStateSaved) {
                    return@launch
                }
                val dialog = NoteDialog()
                dialog.setContent(Utils.getApp().getString(R.string.dapp_not_support_current_network))
                dialog.show(
                    context.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }
            return false
        }
        return true
    }

    /**
     * Decodes the hex "data" field with web3j, which accepts an optional 0x prefix; "0x6869"
     * becomes the two bytes 0x68 and 0x69.
     */
    private fun extractMessage(json: JSONObject): ByteArray =
        Numeric.hexStringToByteArray(
            json.getJSONObject("object")
                .getString("data")
        )

    /**
     * Throws if "raw" is missing, which aborts the signTypedMessage request before any handler
     * runs.
     */
    private fun extractRaw(json: JSONObject): String =
        json.getJSONObject("object")
            .getString("raw")

    /**
     * Compares the scheme and host case-insensitively, the port exactly, and the path by prefix.
     * Uri.getPort returns -1 when no port is written, so a default-port URL matches only a base
     * that also leaves the port out. The path check compares characters, so a base path "/chat"
     * accepts both "/chat/1" and "/chatroom".
     */
    private fun urlMatches(url: String?, base: String): Boolean {
        if (url.isNullOrEmpty() || base.isEmpty()) return false
        val page = Uri.parse(url)
        val expected = Uri.parse(base)
        val pageHost = page.host ?: return false
        return page.scheme.equals(expected.scheme, ignoreCase = true) &&
            pageHost.equals(expected.host, ignoreCase = true) &&
            page.port == expected.port &&
            (page.path ?: "").startsWith(expected.path ?: "")
    }


}
