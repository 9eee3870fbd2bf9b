/*
 * Forwards WebSocket send, close and cancel calls to a swappable underlying socket. While no
 * delegate is set, these calls return false or do nothing. request and queueSize always throw.
 */
package app.websocket

import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString

internal class DelegatingWebSocket : WebSocket {
    private var delegate: WebSocket? = null

    /**
     * Replaces any previous delegate, and all later calls go to the new socket.
     */
    fun setDelegate(webSocket: WebSocket) {
        delegate = webSocket
    }

    fun clearDelegate() {
        delegate = null
    }

    //只关注用的上的方法
    override fun request(): Request {
        throw UnsupportedOperationException()
    }

    override fun queueSize(): Long {
        throw UnsupportedOperationException()
    }

    override fun send(text: String): Boolean {
        // A missing delegate reports false, the same as a rejected send.
        return delegate?.send(text) ?: false
    }

    override fun send(bytes: ByteString): Boolean {
        return delegate?.send(bytes) ?: false
    }

    override fun close(code: Int, reason: String?): Boolean {
        return delegate?.close(code, reason) ?: false
    }

    override fun cancel() {
        delegate?.cancel()
    }

}
