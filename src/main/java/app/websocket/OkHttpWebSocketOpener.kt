/*
 * Opens an OkHttp web socket for the client's opener, using a request made by the factory on each
 * call and sending events to the given listener.
 */
package app.websocket

import okhttp3.OkHttpClient
import okhttp3.WebSocketListener
import app.request.RequestFactory

internal class OkHttpWebSocketOpener(
    private val client: OkHttpClient,
    private val requestFactory: RequestFactory
) : WebSocketClient.Opener {
    override fun open(webSocketListener: WebSocketListener) {
        client.newWebSocket(requestFactory.create(), webSocketListener)
    }
}
