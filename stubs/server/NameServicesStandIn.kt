// Stand-in for the name services a send recipient can be typed as, each answering the names a test registers:
// the `.io` name registry on chain 4689 (EvmNodeStandIn hands it the calls to the registry and to its resolver:
// resolver(node), then addr(node)), SPACE ID (wallet-api.example, GET /api/trpc/spaceId.getSpaceId, by chain) and
// FIO (fio.mainnet.example, POST /v1/chain/get_pub_address, by chain and token code).
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.abi.TypeEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.ens.NameHash
import org.web3j.utils.Numeric
import java.util.concurrent.ConcurrentHashMap

object NameServicesStandIn {
    const val REGISTRY = "0xb98825a5cfbfe883c36e2ac2d4179fc2c92b2bfc"
    const val RESOLVER = "0x00000000000000000000000000000000000e5017" // the registry's resolver here
    // `.io` names, SPACE ID names by "chainId:name" and FIO addresses by (address, chain code, token code), each to
    // the address it names.
    val ioNames = ConcurrentHashMap<String, String>()
    val spaceIds = ConcurrentHashMap<String, String>()
    val fioAddresses = ConcurrentHashMap<Triple<String, String, String>, String>()

    fun reset() { ioNames.clear(); spaceIds.clear(); fioAddresses.clear() }

    // A call to the registry or its resolver (data without 0x), or null for other contracts.
    fun read(chain: EvmNodeStandIn.Chain, tx: JSONObject): String? {
        val to = tx.optString("to").lowercase()
        if (chain.id != 4689L || to != REGISTRY && to != RESOLVER) return null
        val data = Numeric.cleanHexPrefix(tx.optString("data", tx.optString("input")))
        val node = data.drop(8).take(64)
        val address = ioNames.entries.firstOrNull { Numeric.toHexStringNoPrefix(NameHash.nameHashAsBytes(it.key)) == node }?.value
        return "0x" + TypeEncoder.encode(Address(when {
            to == REGISTRY && data.startsWith("0178b8bf") -> if (address == null) Address.DEFAULT.value else RESOLVER // resolver(node)
            to == RESOLVER && data.startsWith("3b3b57de") -> address ?: Address.DEFAULT.value // addr(node)
            else -> throw IllegalStateException("call ${data.take(8)} not supported")
        }))
    }

    fun spaceId(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val query = runCatching { JSONObject(url.queryParameter("input")!!).getJSONObject("0").getJSONObject("json") }
            .getOrNull() ?: return MockResponse().setResponseCode(400)
        val address = spaceIds["${query.optString("chainId")}:${query.optString("name").lowercase()}"] ?: JSONObject.NULL
        return MockResponse().setHeader("Content-Type", "application/json").setBody(JSONArray().put(JSONObject()
            .put("result", JSONObject().put("data", JSONObject().put("json", JSONObject().put("address", address))))).toString())
    }

    fun fio(request: RecordedRequest): MockResponse {
        if (request.path != "/v1/chain/get_pub_address") return MockResponse().setResponseCode(404)
        val body = JSONObject(request.body.readUtf8())
        val name = body.optString("fio_address").lowercase()
        if (!Regex("[a-z0-9-]+@[a-z0-9-]+").matches(name)) return MockResponse().setResponseCode(400)
            .setBody("""{"type":"invalid_input","message":"Invalid FIO Address"}""")
        val address = fioAddresses[Triple(name, body.optString("chain_code"), body.optString("token_code"))]
            ?: return MockResponse().setResponseCode(404).setBody("""{"message":"Public address not found"}""")
        return MockResponse().setHeader("Content-Type", "application/json").setBody(JSONObject().put("public_address", address).toString())
    }
}
