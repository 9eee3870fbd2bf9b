// Stand-in for the WalletConnect WalletKit client (com.walletconnect web3wallet / Reown WalletKit): the SDK needs
// SQLCipher and other Android native code that can't run here. It speaks plain JSON-RPC with the dApp through a relay
// (irn_subscribe / irn_publish / irn_subscription over a WebSocket); the SDK's encryption is left out.
package com.valtatix.walletkit.client

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object WalletKit {
    /**
     * In the SDK the proposal and request callbacks also get a verify context, and a deletion
     * comes as a model object, not a topic.
     */
    interface WalletDelegate {
        fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal)
        fun onSessionSettled(session: Wallet.Model.Session)
        fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest)
        fun onSessionDelete(topic: String)
        fun onError(error: Wallet.Model.Error)
    }

    private val ids = AtomicLong(System.currentTimeMillis() * 1000)
    private val pending = ConcurrentHashMap<Long, Pair<() -> Unit, (Wallet.Model.Error) -> Unit>>()
    private val proposals = ConcurrentHashMap<String, Pair<Long, JSONObject>>() // proposer key -> request id, params
    private val peers = ConcurrentHashMap<String, Wallet.Model.AppMetaData>() // session topic -> dApp
    private var relayUrl = ""
    private var socket: WebSocket? = null
    private var delegate: WalletDelegate? = null

    fun initialize(relayUrl: String) {
        this.relayUrl = relayUrl
    }

    fun setWalletDelegate(delegate: WalletDelegate) {
        this.delegate = delegate
    }

    fun pair(params: Wallet.Params.Pair, onSuccess: (Wallet.Params.Pair) -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        // wc:<topic>@2?relay-protocol=irn&symKey=<key>
        val topic = params.uri.removePrefix("wc:").substringBefore('@')
        relay("irn_subscribe", JSONObject().put("topic", topic), { onSuccess(params) }, onError)
    }

    fun approveSession(params: Wallet.Params.SessionApprove, onSuccess: (Wallet.Params.SessionApprove) -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        val (id, proposal) = proposals.remove(params.proposerPublicKey)
            ?: return onError(Wallet.Model.Error(IllegalStateException("No proposal from ${params.proposerPublicKey}")))
        // Both are random here. In WalletConnect the responder key is an X25519 public key, and
        // the session topic is the SHA-256 of the key agreed with the proposer.
        val responderKey = randomHex()
        val sessionTopic = randomHex()
        val metadata = proposal.getJSONObject("proposer").getJSONObject("metadata")
        peers[sessionTopic] = metaData(metadata)
        // The settle message holds only namespaces and the controller key; the protocol's also has
        // the relay, wallet metadata and an expiry.
        val settle = request("wc_sessionSettle", JSONObject().put("namespaces", namespacesJson(params.namespaces))
            .put("controller", JSONObject().put("publicKey", responderKey)))
        relay("irn_subscribe", JSONObject().put("topic", sessionTopic), {
            publish(proposal.getString("pairingTopic"), JSONObject().put("id", id).put("jsonrpc", "2.0")
                .put("result", JSONObject().put("responderPublicKey", responderKey).put("sessionTopic", sessionTopic)), {
                publish(sessionTopic, settle, {
                    // Settlement is reported as soon as the relay accepts the publish. The SDK
                    // reports it from the dApp's reply to wc_sessionSettle, which is not awaited
                    // here.
                    onSuccess(params)
                    delegate?.onSessionSettled(Wallet.Model.Session(sessionTopic, params.namespaces, peers[sessionTopic]))
                }, onError)
            }, onError)
        }, onError)
    }

    fun rejectSession(params: Wallet.Params.SessionReject, onSuccess: (Wallet.Params.SessionReject) -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        val (id, proposal) = proposals.remove(params.proposerPublicKey)
            ?: return onError(Wallet.Model.Error(IllegalStateException("No proposal from ${params.proposerPublicKey}")))
        publish(proposal.getString("pairingTopic"), JSONObject().put("id", id).put("jsonrpc", "2.0")
            .put("error", JSONObject().put("code", 5000).put("message", params.reason)), { onSuccess(params) }, onError)
    }

    fun updateSession(params: Wallet.Params.SessionUpdate, onSuccess: (Wallet.Params.SessionUpdate) -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        publish(params.topic, request("wc_sessionUpdate", JSONObject().put("namespaces", namespacesJson(params.namespaces))),
            { onSuccess(params) }, onError)
    }

    fun respondSessionRequest(params: Wallet.Params.SessionRequestResponse, onSuccess: (Wallet.Params.SessionRequestResponse) -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        val response = JSONObject().put("id", params.jsonRpcResponse.id).put("jsonrpc", "2.0")
        when (val r = params.jsonRpcResponse) {
            is Wallet.Model.JsonRpcResponse.JsonRpcResult -> response.put("result", jsonValue(r.result))
            is Wallet.Model.JsonRpcResponse.JsonRpcError -> response.put("error", JSONObject().put("code", r.code).put("message", r.message))
        }
        publish(params.sessionTopic, response, { onSuccess(params) }, onError)
    }

    fun disconnectSession(params: Wallet.Params.SessionDisconnect, onSuccess: (Wallet.Params.SessionDisconnect) -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        publish(params.sessionTopic, request("wc_sessionDelete", JSONObject().put("code", 6000).put("message", "User disconnected.")), {
            peers.remove(params.sessionTopic)
            relay("irn_unsubscribe", JSONObject().put("topic", params.sessionTopic), { onSuccess(params) }, onError)
        }, onError)
    }

    private fun request(method: String, params: JSONObject) =
        JSONObject().put("id", ids.incrementAndGet()).put("jsonrpc", "2.0").put("method", method).put("params", params)

    /**
     * Relay publishes in WalletConnect also carry a message-type tag, left out here.
     */
    private fun publish(topic: String, message: JSONObject, onSuccess: () -> Unit, onError: (Wallet.Model.Error) -> Unit) =
        relay("irn_publish", JSONObject().put("topic", topic).put("message", message.toString()).put("ttl", 300), onSuccess, onError)

    private fun relay(method: String, params: JSONObject, onSuccess: () -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        val message = request(method, params)
        pending[message.getLong("id")] = onSuccess to onError
        connection().send(message.toString())
    }

    /**
     * The URL is used as given; the SDK adds a project id and a signed auth token.
     */
    @Synchronized
    private fun connection(): WebSocket = socket ?: OkHttpClient().newWebSocket(Request.Builder().url(relayUrl).build(), listener).also { socket = it }

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = JSONObject(text)
            if (json.optString("method") == "irn_subscription") {
                webSocket.send(JSONObject().put("id", json.getLong("id")).put("jsonrpc", "2.0").put("result", true).toString())
                val data = json.getJSONObject("params").getJSONObject("data")
                onPeerMessage(data.getString("topic"), JSONObject(data.getString("message")))
                return
            }
            val (onSuccess, onError) = pending.remove(json.optLong("id")) ?: return
            if (json.has("error")) onError(Wallet.Model.Error(IllegalStateException(json.getJSONObject("error").optString("message"))))
            else onSuccess()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // A later call opens a new socket without subscribing again to earlier topics, which
            // the SDK does on reconnect.
            synchronized(this@WalletKit) { socket = null }
            val callbacks = pending.values.toList()
            pending.clear()
            callbacks.forEach { it.second(Wallet.Model.Error(t)) }
            delegate?.onError(Wallet.Model.Error(t))
        }
    }

    private fun onPeerMessage(topic: String, message: JSONObject) {
        val params = message.optJSONObject("params") ?: return // responses of the dApp need no handling
        // Other methods, such as wc_sessionPing, go unanswered; the SDK replies to pings itself.
        when (message.optString("method")) {
            "wc_sessionPropose" -> {
                val proposer = params.getJSONObject("proposer")
                val key = proposer.getString("publicKey")
                proposals[key] = message.getLong("id") to params.put("pairingTopic", topic)
                val meta = metaData(proposer.getJSONObject("metadata"))
                delegate?.onSessionProposal(Wallet.Model.SessionProposal(topic, meta.name, meta.description, meta.url, meta.icons,
                    proposalNamespaces(params.optJSONObject("requiredNamespaces")), proposalNamespaces(params.optJSONObject("optionalNamespaces")), key))
            }
            "wc_sessionRequest" -> {
                val request = params.getJSONObject("request")
                delegate?.onSessionRequest(Wallet.Model.SessionRequest(topic, params.optString("chainId").ifEmpty { null }, peers[topic],
                    Wallet.Model.SessionRequest.JSONRPCRequest(message.getLong("id"), request.getString("method"), request.opt("params")?.toString() ?: "[]")))
            }
            "wc_sessionDelete" -> {
                peers.remove(topic)
                delegate?.onSessionDelete(topic)
            }
        }
    }

    private fun metaData(json: JSONObject) = Wallet.Model.AppMetaData(json.optString("name"), json.optString("description"), json.optString("url"),
        strings(json.optJSONArray("icons")) ?: emptyList())

    private fun proposalNamespaces(json: JSONObject?): Map<String, Wallet.Model.Namespace.Proposal> =
        json?.keys()?.asSequence()?.associateWith {
            val ns = json.getJSONObject(it)
            Wallet.Model.Namespace.Proposal(strings(ns.optJSONArray("chains")), strings(ns.optJSONArray("methods")) ?: emptyList(),
                strings(ns.optJSONArray("events")) ?: emptyList())
        } ?: emptyMap()

    private fun namespacesJson(namespaces: Map<String, Wallet.Model.Namespace.Session>) = JSONObject().apply {
        namespaces.forEach { (key, ns) ->
            put(key, JSONObject().put("chains", JSONArray(ns.chains ?: emptyList<String>())).put("accounts", JSONArray(ns.accounts))
                .put("methods", JSONArray(ns.methods)).put("events", JSONArray(ns.events)))
        }
    }

    private fun strings(array: JSONArray?) = array?.let { a -> List(a.length()) { a.getString(it) } }

    // A result that is a JSON object or array goes as that value, other text as a string.
    private fun jsonValue(result: String?): Any = when {
        result == null -> JSONObject.NULL
        result.trimStart().startsWith("{") || result.trimStart().startsWith("[") -> JSONTokener(result).nextValue()
        else -> result
    }

    private fun randomHex() = ByteArray(32).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
