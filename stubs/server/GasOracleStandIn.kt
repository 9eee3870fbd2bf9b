// Stand-in for the gateway's gas oracle (`/trade/fetchGasOracleByChain`, `/trade/fetchGasEstimate`), answered from
// EvmNodeStandIn's state: the chain's last block, its base fee and the priority fee its node suggests, in gwei.
package stubs.server

import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger

object GasOracleStandIn {
    // The stand-in chain's block interval: a transaction is in the next block or the one after it.
    private const val BLOCK_SECONDS = 5

    private fun gwei(wei: BigInteger) = BigDecimal(wei).movePointLeft(9).stripTrailingZeros().toPlainString()

    // Null for a path the oracle doesn't answer.
    fun serve(url: HttpUrl): MockResponse? {
        if (!url.encodedPath.startsWith("/trade/fetchGas")) return null
        val chainId = url.queryParameter("chainId") ?: "4689"
        val chain = EvmNodeStandIn.chain(if (chainId == "4689") "/" else "/$chainId")
        val base = EvmNodeStandIn.gasPrice
        val tip = EvmNodeStandIn.gasPrice
        val reply = when (url.encodedPath) {
            // Slow, average and fast prices: the base fee plus half, one and two suggested tips.
            "/trade/fetchGasOracleByChain" -> JSONObject().put("code", "0").put("message", "OK").put("data", JSONObject()
                .put("LastBlock", chain.block.toString()).put("suggestBaseFee", gwei(base))
                .put("SafeGasPrice", gwei(base + tip / BigInteger.TWO)).put("ProposeGasPrice", gwei(base + tip))
                .put("FastGasPrice", gwei(base + tip * BigInteger.TWO)))
            // Seconds until a price (gwei) is mined: the next block with the suggested tip, one later with less, never
            // below the base fee.
            "/trade/fetchGasEstimate" -> {
                val price = BigDecimal(url.queryParameter("gasPrice") ?: "0").movePointRight(9).toBigInteger()
                if (price < base) JSONObject().put("status", "0").put("message", "below the base fee").put("data", "")
                else JSONObject().put("status", "1").put("message", "OK")
                    .put("data", (BLOCK_SECONDS * if (price >= base + tip) 1 else 2).toString())
            }
            else -> return null
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString())
    }
}
