// Stand-in for the AA paymaster's JSON-RPC (paymaster.mainnet.example): it keeps the free gas each account may still
// use and grants an account its allowance once (pm_gasRemain, pm_requestGas). pm_sponsorUserOperation vouches for an
// operation of an account that has gas left (paymasterAndData: its address and a voucher), and the bundler's
// EntryPoint takes the operation's gas from that account's grant when it runs it (pay).
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.security.SecureRandom

object PaymasterStandIn {
    val allowance: BigInteger = BigInteger.valueOf(10).pow(17) // gas, in the chain's smallest unit, granted once
    private val remain = HashMap<String, BigInteger>()
    private const val ADDRESS = "0x00000000000000000000000000000000000ba1d0"
    private val vouchers = HashMap<String, String>() // voucher -> account

    @Synchronized
    fun reset() {
        remain.clear()
        vouchers.clear()
    }

    // Takes an operation's gas cost from the grant of the account the voucher was given to; false when it can't.
    @Synchronized
    fun pay(paymasterAndData: String, account: String, cost: BigInteger): Boolean {
        val held = remain[account] ?: BigInteger.ZERO
        if (vouchers.remove(paymasterAndData.lowercase().removePrefix(ADDRESS)) != account || held < cost) return false
        remain[account] = held - cost
        return true
    }

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val call = JSONObject(request.body.readUtf8())
        val params = call.getJSONArray("params")
        val account = params.optString(0).lowercase()
        val result: Any = when (call.getString("method")) {
            "pm_sponsorUserOperation" -> params.getJSONObject(0).getString("sender").lowercase().let { sender ->
                if ((remain[sender] ?: BigInteger.ZERO).signum() == 0) {
                    JSONObject().put("code", -32000).put("message", "no gas left")
                } else {
                    val voucher = Numeric.toHexStringNoPrefix(ByteArray(32).also { SecureRandom().nextBytes(it) })
                    vouchers[voucher] = sender
                    JSONObject().put("paymasterAndData", ADDRESS + voucher)
                }
            }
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
