// Stand-in for SolanaKT's networking.RPCEndpoint: the JSON-RPC (and websocket) URL of a cluster.
package com.ixririo.networking

import java.net.URL

class RPCEndpoint(val url: URL, val urlWebSocket: URL, val network: Network) {
    companion object {
        fun custom(url: URL, urlWebSocket: URL, network: Network) = RPCEndpoint(url, urlWebSocket, network)
    }
}
