package app.net

import app.util.DateUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Plain JSON-RPC over OkHttp for the node screens.
 */
object RpcClient {

    /** status: 1..3 is the speed bucket of a node that answered, 3 also when it did not. */
    class NodeStatus(val status: Int)

    internal val http: OkHttpClient by lazy {
        OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
    }

    /** Trims the url and gives it https:// when it names no scheme. */
    fun normalizeUrl(url: String): String {
        val u = url.trim()
        return if (u.contains("://")) u else "https://$u"
    }

    /** Sends one JSON-RPC call and gives its "result" as text; null on any failure. */
    fun call(url: String, method: String, vararg params: Any): String? = runCatching {
        val body = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method)
            .put("params", org.json.JSONArray(params.toList())).toString()
        val request = Request.Builder().url(url)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { resp ->
            val json = JSONObject(resp.body?.string() ?: return@use null)
            if (json.has("error") || !json.has("result")) null else json.get("result").toString()
        }
    }.getOrNull()

    /** Asks the node for its chain id and rates how fast it answered. */
    fun fetchStatus(url: String): NodeStatus {
        val start = System.currentTimeMillis()
        val result = call(url, "eth_chainId")
        val ms = System.currentTimeMillis() - start
        return NodeStatus(if (result == null) 3 else DateUtils.getTimeBucket(ms))
    }
}
