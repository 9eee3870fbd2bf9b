// Stand-in for the swap API that SwapViewModel quotes chain 4689's trades with (POST /api/trade): it quotes a trade
// from the pools that SwapRouterStandIn holds on the node stand-in's chain and answers its route, quote, price impact
// and the router call (methodParameters). token0 is the token the amount is of: what goes in for EXACT_INPUT, what
// comes out for EXACT_OUTPUT; an address that isn't 0x... (the app sends "IOTX") is the chain's coin.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.utils.Numeric
import java.math.BigInteger

object SwapApiStandIn {
    fun serve(request: RecordedRequest): MockResponse {
        if (request.path != "/api/trade") return MockResponse().setResponseCode(404)
        val body = JSONObject(request.body.readUtf8())
        fun token(key: String) = body.getJSONObject(key).getString("address").lowercase().takeIf { it.startsWith("0x") } ?: SwapRouterStandIn.NATIVE
        val exactOut = body.getString("tradeType") == "EXACT_OUTPUT"
        val tokenIn = token(if (exactOut) "token1" else "token0")
        val tokenOut = token(if (exactOut) "token0" else "token1")
        val slippage = body.getJSONObject("slippage").let { it.getInt("numerator").toBigDecimal().divide(it.getInt("denominator").toBigDecimal()) }
        val chainId = body.getInt("chainId")
        val trade = SwapRouterStandIn.trade(SwapRouterStandIn.chain(chainId.toString()), tokenIn, tokenOut,
            BigInteger(body.getString("amount")), exactOut, slippage, body.getString("recipient"))
            ?: return MockResponse().setResponseCode(400).setBody(JSONObject().put("errorCode", "NO_ROUTE").toString())
        val path = JSONArray(listOf(tokenIn, tokenOut).map { JSONObject().put("chainId", chainId).put("address", it) })
        return MockResponse().setHeader("Content-Type", "application/json").setBody(JSONObject()
            .put("route", JSONArray().put(JSONObject().put("protocol", "V2").put("tokenPath", path)))
            .put("quote", JSONObject().put("numerator", (if (exactOut) trade.amountIn else trade.amountOut).toString()))
            .put("trade", JSONObject().put("priceImpact", trade.priceImpact))
            .put("methodParameters", JSONObject().put("to", SwapRouterStandIn.ADDRESS).put("calldata", trade.calldata)
                .put("value", Numeric.toHexStringWithPrefix(trade.value))).toString())
    }
}
