// Stand-in for the AA paymaster's JSON-RPC (paymaster.mainnet.example): it keeps the free gas each account may still
// use and grants an account its allowance once (pm_gasRemain, pm_requestGas).
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.math.BigInteger

object PaymasterStandIn {
    val allowance: BigInteger = BigInteger.valueOf(10).pow(17) // gas, in the chain's smallest unit, granted once
    private val remain = HashMap<String, BigInteger>()

    @Synchronized
    fun reset() = remain.clear()

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val call = JSONObject(request.body.readUtf8())
        val account = call.getJSONArray("params").getString(0).lowercase()
        val result: Any = when (call.getString("method")) {
            "pm_gasRemain" -> JSONObject().put("remain", (remain[account] ?: BigInteger.ZERO).toString())
            "pm_requestGas" -> (account !in remain).also { if (it) remain[account] = allowance }
            else -> return reply(call, JSONObject().put("code", -32601).put("message", "method not found"))
        }
        return reply(call, result)
    }

    fun reply(call: JSONObject, result: Any): MockResponse = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("jsonrpc", "2.0").put("id", call.opt("id"))
            .put(if (result is JSONObject && result.has("code")) "error" else "result", result).toString())
}
