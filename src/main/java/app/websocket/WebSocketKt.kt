/*
 * Extension functions that build a WebSocketApi connector from an OkHttpClient, either from a
 * fixed URL or from any request factory. fromUrl wraps the URL and delegates to
 * fromRequestFactory.
 */
package app.websocket

import app.socket.WebSocketApi
import okhttp3.OkHttpClient
import app.request.RequestFactory
import app.request.UrlRequestFactory

fun OkHttpClient.fromUrl(url: String): WebSocketApi.Connector {
    return this.fromRequestFactory(UrlRequestFactory(url))
}

fun OkHttpClient.fromRequestFactory(requestFactory: RequestFactory): WebSocketApi.Connector {
    return WebSocketClient.ConnectorImpl(OkHttpWebSocketOpener(this, requestFactory))
}
