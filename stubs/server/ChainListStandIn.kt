// Stand-in for the public chain registry's list (https://chainid.network/chains.json) that the add-network screen picks
// from: it answers with the chains a test put in it, in the registry's shape (name, chain, chainId, rpc, infoURL,
// nativeCurrency).
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray

object ChainListStandIn {
    val chains = JSONArray()

    @Synchronized
    fun reset() {
        while (chains.length() > 0) chains.remove(0)
    }

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse =
        if (request.path?.substringBefore('?') != "/chains.json") MockResponse().setResponseCode(404)
        else MockResponse().setHeader("Content-Type", "application/json").setBody(chains.toString())
}
