// Stand-in for SolanaKT's networking.HttpNetworkingRouter: JSON-RPC 2.0 over OkHttp.
package com.ixririo.networking

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HttpNetworkingRouter(val endpoint: RPCEndpoint, private val client: OkHttpClient = OkHttpClient()) {
    private val ids = AtomicLong()

    /** The "result" of the call; an RPC error or HTTP failure throws. */
    suspend fun request(method: String, params: List<Any?>): JsonElement = withContext(Dispatchers.IO) {
        val body = Gson().toJson(mapOf("jsonrpc" to "2.0", "id" to ids.incrementAndGet(), "method" to method, "params" to params))
        val request = Request.Builder().url(endpoint.url).post(body.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) throw RuntimeException("HTTP ${response.code}: $text")
            val json = JsonParser.parseString(text).asJsonObject
            json.get("error")?.takeIf { !it.isJsonNull }?.let { throw RuntimeException(it.toString()) }
            json.get("result")
        }
    }
}
