// Stand-in for the swap aggregator that SwapViewModel quotes the other chains' trades with (OkxSwapApi: GET /okx/swap
// and GET /okx/approve; the other paths of its host are GatewayStandIn's): a quote of a trade from the pools that
// SwapRouterStandIn holds on the node stand-in's chain (chainIndex) with the router call that makes it (tx), and the
// approve call data that lets the router spend a token (dexContractAddress is the router).
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import java.math.BigInteger

object AggregatorStandIn {
    fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        fun query(name: String) = url.queryParameter(name) ?: ""
        val data = when (url.encodedPath) {
            "/okx/approve" -> JSONObject().put("dexContractAddress", SwapRouterStandIn.ADDRESS).put("data", FunctionEncoder.encode(
                Function("approve", listOf(Address(SwapRouterStandIn.ADDRESS), Uint256(BigInteger(query("approveAmount")))), emptyList())))
            "/okx/swap" -> {
                val trade = SwapRouterStandIn.trade(SwapRouterStandIn.chain(query("chainIndex")), query("fromTokenAddress").lowercase(),
                    query("toTokenAddress").lowercase(), BigInteger(query("amount")), query("swapMode") == "exactOut",
                    query("slippagePercent").toBigDecimal().movePointLeft(2), query("userWalletAddress"))
                    ?: return MockResponse().setResponseCode(400).setBody(JSONObject().put("code", "82000").put("msg", "no route").toString())
                JSONObject().put("routerResult", JSONObject().put("dexRouterList", JSONArray()).put("priceImpactPercentage", trade.priceImpact)
                    .put("fromTokenAmount", trade.amountIn.toString()).put("toTokenAmount", trade.amountOut.toString()).put("tradeFee", "0"))
                    .put("tx", JSONObject().put("from", query("userWalletAddress")).put("to", SwapRouterStandIn.ADDRESS)
                        .put("data", trade.calldata).put("value", trade.value.toString()))
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("code", "0").put("msg", "").put("data", data).toString())
    }
}
