// Stand-in for the email guardian's subgraph (graph.mainnet.chain.example): it answers the emailAccounts query,
// filtered by the email's hash, with the accounts of the app's chain (4689 on the EVM node stand-in) whose guardian
// email has that hash, as the subgraph indexes them from the accounts' addEmailGuardian calls.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.utils.Numeric

object SubgraphStandIn {
    private val EMAIL = Regex("""emailAccounts\s*\(\s*where\s*:\s*\{\s*email\s*:\s*"(0x)?([0-9a-fA-F]{64})"""")

    fun serve(request: RecordedRequest): MockResponse {
        val query = JSONObject(request.body.readUtf8()).optString("query")
        val email = EMAIL.find(query)?.groupValues?.get(2) ?: return MockResponse().setResponseCode(400)
        val accounts = AaAccountsStandIn.boundTo(EvmNodeStandIn.chain("/"), Numeric.hexStringToByteArray(email))
        val rows = JSONArray(accounts.map { JSONObject().put("id", it).put("account", it).put("email", "0x" + email.lowercase()) })
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("data", JSONObject().put("emailAccounts", rows)).toString())
    }
}
