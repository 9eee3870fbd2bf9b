// Stand-in for the NFT indexer (nft.wallet.example): the NFTs a test gives an owner, listed by chain, owner and
// standard ("721" or "1155") a page at a time, and each one's image URL.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * NftContracts changes nfts under this object's lock, which serve and reset also take; /nft/list
 * needs skip and size, and other paths or an unmatched logo answer 404.
 */
object NftStandIn {
    class Nft(val chainId: Int, val contract: String, val tokenId: String, val name: String, val symbol: String,
              val owner: String, val type: String = "721", val amount: String = "1", val image: String = "")

    val nfts = ArrayList<Nft>()

    @Synchronized
    fun reset() = nfts.clear()

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val chainId = url.queryParameter("chainId")?.toIntOrNull()
        val body = when (url.encodedPath) {
            "/nft/list" -> JSONArray(nfts.filter {
                it.chainId == chainId && it.owner.equals(url.queryParameter("address"), true) && it.type == url.queryParameter("type")
            }.drop(url.queryParameter("skip")!!.toInt()).take(url.queryParameter("size")!!.toInt()).map {
                JSONObject().put("contract", it.contract).put("tokenId", it.tokenId).put("name", it.name).put("symbol", it.symbol)
                    .put("walletAddress", it.owner).put("chainId", it.chainId).put("tokenUrl", it.image)
                    .put("type", it.type).put("amount", it.amount).put("sbt", false)
            }).toString()
            "/nft/logo" -> nfts.firstOrNull { it.chainId == chainId && it.contract.equals(url.queryParameter("contract"), true) &&
                it.tokenId == url.queryParameter("tokenId") }?.image ?: return MockResponse().setResponseCode(404)
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setBody(body)
    }
}
