/*
 * Links the WalletKit client to the app's screens. initialize stores the WalletBridge and
 * registers this object as WalletKit's delegate, so it must run before pairing. pair starts a
 * session from a wc: URI, and the delegate callbacks post proposals and requests to the main
 * thread for the bridge to show. The user's answers come back through the approve and reject
 * methods, which pass the held proposal or request to WalletConnectHandler. The pending proposal,
 * the requests keyed by id and the sessions keyed by topic are shared between WalletKit's
 * callbacks and these UI calls.
 */
package app.wallet.connect

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.quavotra.walletconnect2.bean.ChainInfo
import com.quavotra.walletconnect2.bean.SolanaMessagePam
import com.quavotra.walletconnect2.bean.SolanaTransactionPam
import com.quavotra.walletconnect2.bean.TransactionBean
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Joins WalletKit to the app: pairs from `wc:` URIs, shows proposals and session requests through the
 * WalletBridge, and answers them through WalletConnectHandler.
 */
object WalletConnectManager : WalletKit.WalletDelegate {
    // The relay that carries the pairings; runs point its host name at this machine.
    private const val RELAY_URL = "wss://relay.wallet.example/?projectId=iopay-wallet"

    val instance get() = this
    val tag = "WalletConnect"

    /**
     * Posting through this handler puts every bridge call on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    private var bridge: WalletBridge? = null
    /**
     * The proposal the user is deciding on. onSessionSettled moves it into sessions under the new
     * topic, and a newer proposal replaces it.
     */
    private var proposal: Wallet.Model.SessionProposal? = null
    /**
     * The name and logo given at pairing. They fill in when a dApp's own metadata lacks them.
     */
    private var dAppName = ""
    private var dAppLogo = ""
    /**
     * Requests waiting for an answer, keyed by request id. Each answer removes its entry, so a
     * second approve or reject for the same id does nothing.
     */
    private val requests = ConcurrentHashMap<Long, Wallet.Model.SessionRequest>()
    private val sessions = ConcurrentHashMap<String, Wallet.Model.SessionProposal>()

    fun initialize(application: Application, bridge: WalletBridge) {
        this.bridge = bridge
        WalletKit.initialize(RELAY_URL)
        WalletKit.setWalletDelegate(this)
    }

    fun isWalletConnectUri(uri: String?) = uri?.startsWith("wc:") == true

    // Only version 2 URIs with a key can be paired: wc:<topic>@2?relay-protocol=irn&symKey=<key>
    fun isValidUri(uri: String?) = isWalletConnectUri(uri) && uri!!.substringAfter('@').startsWith("2?") && uri.contains("symKey=")

    fun pair(uri: String?, name: String, logo: String) {
        // An invalid URI returns here, before the stored name and logo are overwritten.
        if (!isValidUri(uri)) return
        dAppName = name
        dAppLogo = logo
        WalletKit.pair(Wallet.Params.Pair(uri!!), onSuccess = {}, onError = { onError(it) })
    }

    // Pairs from the in-app browser or the scanner, which know the dApp's name and logo.
    fun pair2(uri: String?, name: String, logo: String) = pair(uri, name, logo)

    fun approveSessionWithAddresses(address: String, solana: String) {
        // Does nothing when no proposal is pending. The proposal is kept until onSessionSettled
        // takes it.
        proposal?.let { WalletConnectHandler.approveSession(address, solana, it) }
    }

    fun rejectSession() {
        proposal?.let { WalletConnectHandler.rejectSession(it) }
        proposal = null
    }

    // Narrows every session to the chain and address now in use.
    fun approveSession(chainId: Int, address: String) {
        sessions.forEach { (topic, proposal) -> WalletConnectHandler.updateSession(chainId, address, topic, proposal) }
    }

    fun approveTransaction(id: Long, result: String) {
        requests.remove(id)?.let { WalletConnectHandler.respondRequest(it, result) }
    }

    fun rejectRequest(id: Long) {
        requests.remove(id)?.let { WalletConnectHandler.cancelRequest(it) }
    }

    fun disconnectSession(topic: String) {
        // The topic leaves the local map before the handler disconnects it.
        sessions.remove(topic)
        WalletConnectHandler.disconnect(topic)
    }

    override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal) {
        main.post { showProposal(sessionProposal) }
    }

    private fun showProposal(sessionProposal: Wallet.Model.SessionProposal) {
        proposal = sessionProposal
        // Chains from the required and optional namespaces, each listed once. A namespace with no
        // chain list adds nothing.
        val chains = (sessionProposal.requiredNamespaces.values + sessionProposal.optionalNamespaces.values)
            .flatMap { it.chains ?: emptyList() }.distinct()
        // The proposal's first icon and its name come first. The values given at pairing are used
        // when the icon is missing or the name is empty.
        bridge?.showConnect(sessionProposal.icons.firstOrNull() ?: dAppLogo, sessionProposal.name.ifEmpty { dAppName },
            sessionProposal.url, "", chains)
    }

    override fun onSessionSettled(session: Wallet.Model.Session) {
        // A settle with no pending proposal is ignored, so that session is not added to sessions.
        val proposal = proposal ?: return
        sessions[session.topic] = proposal
        this.proposal = null
        val chains = session.namespaces.values.flatMap { it.chains ?: emptyList() }
        EventBus.getDefault().post(WalletConnectState(true,
            WalletConnectDApp(session.topic, proposal.icons.firstOrNull() ?: dAppLogo, proposal.name, proposal.url, chains)))
    }

    override fun onSessionDelete(topic: String) {
        sessions.remove(topic)
        EventBus.getDefault().post(WalletConnectState(false, WalletConnectDApp(topic)))
    }

    override fun onError(error: Wallet.Model.Error) {
        android.util.Log.w(tag, "WalletConnect error", error.throwable)
    }

    override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest) {
        // The request is stored before the chain check, so the reject paths can find it by id.
        requests[sessionRequest.request.id] = sessionRequest
        main.post {
            bridge?.checkChain(sessionRequest.chainId) { accepted ->
                if (accepted) {
                    // A params error, such as a missing array element or bad JSON, rejects the
                    // request and does not leave it pending.
                    try {
                        dispatch(bridge!!, sessionRequest)
                    } catch (e: Exception) {
                        android.util.Log.w(tag, "Malformed session request", e)
                        rejectRequest(sessionRequest.request.id)
                    }
                } else rejectRequest(sessionRequest.request.id)
            }
        }
    }

    private fun dispatch(bridge: WalletBridge, sessionRequest: Wallet.Model.SessionRequest) {
        val id = sessionRequest.request.id
        val params = sessionRequest.request.params
        val name = sessionRequest.peerMetaData?.name ?: dAppName
        val logo = sessionRequest.peerMetaData?.icons?.firstOrNull() ?: dAppLogo
        val url = sessionRequest.peerMetaData?.url ?: ""
        val gson = Gson()
        // Each method reads its params in its own shape. personal_sign takes the message at index
        // 0, while eth_sign and typed data take it at index 1, after the address. Solana messages
        // and transactions are parsed from a JSON object. Methods not listed are rejected.
        when (sessionRequest.request.method) {
            "eth_sendTransaction" -> {
                // Only the first transaction in the array is used. Fields it lacks come through
                // optString as empty strings.
                val tx = JSONArray(params).getJSONObject(0)
                bridge.sendTransaction(TransactionBean(id, sessionRequest.topic, name, logo, url, tx.optString("from"),
                    tx.optString("to"), tx.optString("data"), tx.optString("value"), tx.optString("gas")))
            }
            "personal_sign" -> bridge.signMessage(id, name, logo, url, JSONArray(params).getString(0), true)
            "eth_sign" -> bridge.signMessage(id, name, logo, url, JSONArray(params).getString(1), false)
            "eth_signTypedData", "eth_signTypedData_v4" -> bridge.signTypedDataV4(id, name, logo, url, JSONArray(params).getString(1))
            "wallet_addEthereumChain", "wallet_switchEthereumChain" -> bridge.addOrSwitchChain(id, logo, name, url,
                gson.fromJson(JSONArray(params).getJSONObject(0).toString(), ChainInfo::class.java))
            "solana_signMessage" -> bridge.solanaSignMessage(id, name, logo, url,
                gson.fromJson(params, SolanaMessagePam::class.java).message ?: "")
            "solana_signTransaction" -> bridge.solanaTranstion(id, logo, name, url, gson.fromJson(params, SolanaTransactionPam::class.java))
            "solana_signAllTransactions" -> bridge.solanaSignAllTransactions(id, name, logo, url,
                JSONObject(params).optJSONArray("transactions")?.toString() ?: "[]")
            "wallet_getCapabilities" -> bridge.getCapabilities(id, JSONArray(params).getString(0), sessionRequest.chainId ?: "")
            else -> rejectRequest(id)
        }
    }
}
