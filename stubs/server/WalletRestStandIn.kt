// Stand-in for the wallet API's REST lists (https://api.wallet.example/api/rest/): dapp_list and network_list answer
// with the rows a test put in them.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

object WalletRestStandIn {
    val dapps = JSONArray()
    val networks = JSONArray()

    @Synchronized
    fun clear() {
        while (dapps.length() > 0) dapps.remove(0)
        while (networks.length() > 0) networks.remove(0)
    }

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val body = when (request.path?.substringBefore('?')) {
            "/api/rest/dapp_list" -> JSONObject().put("dapp_list_latest_v2", dapps)
            "/api/rest/network_list" -> JSONObject().put("network_list", networks)
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
