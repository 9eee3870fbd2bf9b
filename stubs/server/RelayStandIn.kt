// Stand-in for the WalletConnect relay: JSON-RPC over a WebSocket. irn_subscribe / irn_unsubscribe manage a client's
// topics; irn_publish keeps the message for its ttl and sends it to the topic's other subscribers as irn_subscription,
// also to those who subscribe later.
package stubs.server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object RelayStandIn {
    private class Message(val topic: String, val text: String, val from: WebSocket, val expires: Long)

    private val ids = AtomicLong()
    private val subscribers = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    private val messages = CopyOnWriteArrayList<Message>()

    fun reset() { subscribers.clear(); messages.clear() }

    fun connect(): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = JSONObject(text)
            val params = request.optJSONObject("params") ?: return // a client's answer to irn_subscription
            val topic = params.optString("topic")
            val result: Any? = when (request.optString("method")) {
                "irn_subscribe" -> {
                    subscribers.getOrPut(topic) { ConcurrentHashMap.newKeySet() }.add(webSocket)
                    messages.removeIf { it.expires < System.currentTimeMillis() }
                    messages.filter { it.topic == topic && it.from != webSocket }.forEach { deliver(webSocket, it) }
                    // Answers with the topic as the subscription id, where the WalletConnect relay
                    // returns a subscription id of its own that irn_unsubscribe then needs.
                    topic
                }
                "irn_unsubscribe" -> subscribers[topic]?.remove(webSocket) ?: false
                "irn_publish" -> {
                    val message = Message(topic, params.getString("message"), webSocket,
                        System.currentTimeMillis() + params.optLong("ttl", 300) * 1000)
                    messages.add(message)
                    subscribers[topic].orEmpty().filter { it != webSocket }.forEach { deliver(it, message) }
                    true
                }
                else -> null
            }
            val reply = JSONObject().put("id", request.opt("id")).put("jsonrpc", "2.0")
            if (result == null) reply.put("error", JSONObject().put("code", -32601).put("message", "Method not found"))
            else reply.put("result", result)
            webSocket.send(reply.toString())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = gone(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)
    })

    private fun deliver(to: WebSocket, message: Message) {
        val data = JSONObject().put("topic", message.topic).put("message", message.text)
            .put("publishedAt", System.currentTimeMillis())
        // The irn_subscription carries the topic as its id and no tag in its data, unlike the
        // relay, which sends the subscription id and the tag given to irn_publish.
        to.send(JSONObject().put("id", ids.incrementAndGet()).put("jsonrpc", "2.0").put("method", "irn_subscription")
            .put("params", JSONObject().put("id", message.topic).put("data", data)).toString())
    }

    private fun gone(webSocket: WebSocket) {
        subscribers.values.forEach { it.remove(webSocket) }
    }
}
