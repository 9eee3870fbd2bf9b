package com.quavotra.walletconnect2.bean

import org.json.JSONArray
import org.json.JSONObject

/**
 * EIP712 sign data converter
 *
 * Takes the EIP712 typed data from the second element of a JSONArray
 * and converts it into a JSON string.
 */
object EIP712SignDataConverter {

    /**
     * Convert EIP712 data to a JSON string
     *
     * @param eip712Data EIP712 typed data
     * @return JSON string
     */
    private fun convertEIP712Data(eip712Data: JSONObject): String {
        return JSONObject().apply {
            // types, domain, primaryType and message are all required, and a missing one throws.
            // Any other top-level keys are dropped.
            put("types", eip712Data.getJSONObject("types"))
            val domain = eip712Data.getJSONObject("domain")
            put("domain", fixDomainData(domain)) // Fix the domain data
            put("primaryType", eip712Data.getString("primaryType"))
            put("message", eip712Data.getJSONObject("message"))
        }.toString()
    }

    private fun fixDomainData(domain: JSONObject): JSONObject {
        // Works on a copy, parsed from the text, so the caller's domain object is left unchanged.
        val fixedDomain = JSONObject(domain.toString())

        if (fixedDomain.has("chainId")) {
            val chainId = fixedDomain.get("chainId")
            // A Double or Float chainId is written as an integer, e.g. 1.0 becomes 1, and any
            // fraction is truncated. Other types are left as they are.
            if (chainId is Double) {
                fixedDomain.put("chainId", chainId.toInt())
            } else if (chainId is Float) {
                fixedDomain.put("chainId", chainId.toInt())
            }
        }

        return fixedDomain
    }

    /**
     * Convert to signable data
     *
     * @param inputArray input array
     * @return JSON string
     */
    fun convertToSignableData(inputArray: String): String {
        // The input must be a JSON array whose element at index 1 is the typed-data object, or
        // org.json throws JSONException.
        val jsonArray = JSONArray(inputArray)
        val eip712Data = jsonArray.getJSONObject(1)
        return convertEIP712Data(eip712Data)
    }
}
