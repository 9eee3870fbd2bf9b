// Stand-in for the wallet gateway (`/iopay/...` on the gateway hosts): market tokens a test lists (grouped by type,
// priced, searched, suggested for swaps and for the market, ranked in sectors), each platform's token list, perpetual
// tickers and prediction events (searched by title), token candles and questions, and token balances read from
// EvmNodeStandIn's chains.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

object GatewayStandIn {
    // Rows in the shape of the app's MarketToken, with a "type" (the market tab that lists them).
    val tokens = ArrayList<JSONObject>()
    // The ids of the listed tokens that the market suggests, and its sectors: rows in the shape of the app's
    // RankMarketToken whose "coins" are ids of listed tokens (their cap, volume and top three come from those).
    val suggested = ArrayList<String>()
    val ranks = ArrayList<JSONObject>()
    val perps = ArrayList<JSONObject>()
    // The token list of each platform ("selnorio", "ethereum", ...), rows in the shape of the app's SourceToken.
    val tokenLists = HashMap<String, MutableList<JSONObject>>()
    // Prediction events, each with the "tag_slug" and "tag" (name) of its tab.
    val events = ArrayList<JSONObject>()
    // Each token's candles by "chainIndex:contract" (each with time, open, high, low, close, vol, volUsd and confirm),
    // answered as rows of texts in that order, and the questions asked about each symbol.
    val candles = HashMap<String, List<JSONObject>>()
    val questions = HashMap<String, List<String>>()

    @Synchronized
    fun reset() { tokens.clear(); suggested.clear(); ranks.clear(); perps.clear(); tokenLists.clear(); events.clear(); candles.clear(); questions.clear() }

    private fun chainOf(token: JSONObject) = token.optJSONObject("chain") ?: JSONObject()

    private fun price(token: JSONObject) = JSONObject().put("id", token.opt("id")).put("chainId", chainOf(token).opt("chainId"))
        .put("contract", chainOf(token).opt("contract")).put("price", token.opt("current_price"))
        .put("market_cap", token.opt("market_cap")).put("total_volume", token.opt("total_volume"))
        .put("price_change_percentage_24h", token.opt("price_change_percentage_24h"))

    private fun balances(address: String, wanted: List<Pair<String, String>>) = JSONArray(wanted.mapNotNull { (chainId, contract) ->
        val chain = EvmNodeStandIn.chain(if (chainId == "4689") "/" else "/$chainId")
        val token = chain.tokens[contract.lowercase()] ?: return@mapNotNull null
        val raw = token.balances[address.lowercase()] ?: return@mapNotNull null
        JSONObject().put("chainIndex", chainId).put("tokenContractAddress", contract).put("symbol", token.symbol)
            .put("balance", raw.toBigDecimal().movePointLeft(token.decimals).toPlainString()).put("isRiskToken", false)
            .put("rawBalance", raw.toString()).put("address", address)
    })

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val body = request.body.readUtf8()
        GasOracleStandIn.serve(url)?.let { return it } // the gas oracle's paths
        if (url.encodedPath == "/iopay/queryTokenList") return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JSONArray(tokenLists[url.queryParameter("platform")].orEmpty()).toString())
        if (url.encodedPath == "/iopay/queryQuestions") return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JSONArray(questions[url.queryParameter("symbol")].orEmpty()).toString())
        val data: Any = when (url.encodedPath) {
            "/iopay/marketTokens" -> JSONArray(tokens.groupBy { it.optString("type") }.map { (type, list) ->
                JSONObject().put("type", type).put("tokens", JSONArray(list))
            })
            "/iopay/searchTokens" -> url.queryParameter("search").orEmpty().lowercase().let { q ->
                JSONArray(tokens.filter { q.isNotEmpty() && (q in it.optString("symbol").lowercase() || q in it.optString("name").lowercase() ||
                    chainOf(it).optString("contract").lowercase() == q) }) // an empty search finds nothing
            }
            "/iopay/queryTokenPrices" -> JSONArray(body).let { wanted ->
                JSONArray((0 until wanted.length()).map { wanted.getJSONObject(it) }.mapNotNull { w ->
                    tokens.firstOrNull { it.optString("id") == w.optString("id") || chainOf(it).optString("chainId") == w.optString("chainId") &&
                        chainOf(it).optString("contract").equals(w.optString("contract"), true) }?.let(::price)
                })
            }
            "/iopay/queryTokenBalance" -> JSONObject(body).let { p ->
                val list = p.getJSONArray("tokens")
                balances(p.getString("address"), (0 until list.length()).map { list.getJSONObject(it).let { t -> t.getString("chainIndex") to t.getString("tokenContractAddress") } })
            }
            "/iopay/queryTokenAssets" -> url.queryParameter("chainId")!!.let { chainId ->
                val chain = EvmNodeStandIn.chain(if (chainId == "4689") "/" else "/$chainId")
                balances(url.queryParameter("address")!!, chain.tokens.keys.map { chainId to it })
            }
            "/iopay/queryTokenInfo" -> tokens.firstOrNull {
                chainOf(it).optString("chainId") == url.queryParameter("chainId") && chainOf(it).optString("contract").equals(url.queryParameter("contract"), true)
            }?.let {
                JSONObject().put("price", it.opt("current_price")).put("priceChange24H", it.opt("price_change_24h"))
                    .put("volume24H", it.opt("total_volume")).put("marketCap", it.opt("market_cap"))
            } ?: return MockResponse().setResponseCode(404)
            "/iopay/suggestedTokens" -> url.queryParameter("chains").orEmpty().split(",").let { chains ->
                JSONArray(tokens.filter { chainOf(it).optString("chainId") in chains }.groupBy { chainOf(it).optString("chainId") }.map { (chainId, list) ->
                    JSONObject().put("chainId", chainId).put("tokens", JSONArray(list.map {
                        JSONObject(it.toString()).put("contract", chainOf(it).opt("contract")).put("logo", it.opt("image"))
                    }))
                })
            }
            "/iopay/queryCandles" -> JSONObject(body).let { p ->
                JSONArray(candles["${p.getString("chainIndex")}:${p.getString("tokenContractAddress").lowercase()}"].orEmpty().map { c ->
                    JSONArray(listOf("time", "open", "high", "low", "close", "vol", "volUsd", "confirm").map { c.getString(it) })
                })
            }
            "/iopay/suggestTokens" -> JSONArray(suggested.mapNotNull { id -> tokens.firstOrNull { it.optString("id") == id } })
            "/iopay/rankMarketTokens" -> JSONArray(ranks.map { rank ->
                val coins = rank.getJSONArray("coins").let { ids -> (0 until ids.length()).mapNotNull { i -> tokens.firstOrNull { it.optString("id") == ids.getString(i) } } }
                fun sum(field: String) = coins.sumOf { it.optString(field).toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }.toPlainString()
                JSONObject(rank.toString()).put("coins", JSONArray(coins)).put("market_cap", sum("market_cap")).put("volume_24h", sum("total_volume"))
                    .put("top_3_coins", JSONArray(coins.sortedByDescending { it.optString("market_cap").toBigDecimalOrNull() }.take(3).map { it.optString("image") }))
            })
            "/iopay/perpTicker" -> JSONArray(perps)
            "/iopay/predict/tags" -> JSONArray(events.distinctBy { it.optString("tag_slug") }.map {
                JSONObject().put("name", it.optString("tag")).put("tag_slug", it.optString("tag_slug"))
            })
            "/iopay/predict/events" -> {
                val search = url.queryParameter("search").orEmpty()
                val page = url.queryParameter("page")?.toIntOrNull() ?: 0
                JSONObject().put("data", JSONArray(events.filter { search.isEmpty() || it.optString("tag_slug") == search }.drop(page * 20).take(20)))
            }
            "/iopay/predict/search" -> url.queryParameter("search").orEmpty().lowercase().let { q -> // the markets' outcomes as lists
                JSONObject().put("events", JSONArray(events.filter { q.isNotEmpty() && q in it.optString("title").lowercase() }.map { event ->
                    JSONObject(event.toString()).put("markets", JSONArray((event.optJSONArray("markets") ?: JSONArray()).let { m ->
                        (0 until m.length()).map { i -> JSONObject(m.getJSONObject(i).toString()).apply {
                            listOf("outcomes", "outcomePrices").forEach { put(it, JSONArray(optString(it, "[]"))) }
                        } }
                    }))
                }))
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("code", "0").put("msg", "ok").put("data", data).toString())
    }
}
