package fio

import app.net.RpcClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Looks FIO names (name@domain) up on a FIO API node. Blocking: call it off the main thread.
 */
object FioManager {

    private const val API = "https://fio.mainnet.example/v1/chain/get_pub_address"

    interface Callback {
        fun onSuccess(result: String)
        fun onError(error: String)
    }

    /** The callback runs only when the name has an address for that chain and token. */
    fun queryFioAddress(fioName: String, chainCode: String, tokenCode: String, callback: FioNameCallback) {
        val body = JSONObject().put("fio_address", fioName).put("chain_code", chainCode.uppercase())
            .put("token_code", tokenCode.uppercase()).toString()
        val address = runCatching {
            val request = Request.Builder().url(API).post(body.toRequestBody("application/json".toMediaType())).build()
            RpcClient.http.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) null
                else JSONObject(resp.body?.string() ?: "{}").optString("public_address")
            }
        }.getOrNull()
        if (!address.isNullOrBlank()) callback.onResult(address)
    }
}
