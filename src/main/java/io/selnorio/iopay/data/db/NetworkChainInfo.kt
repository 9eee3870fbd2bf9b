/*
 * Describes a network chain and builds its icon URL from a name looked up by numeric chainId in a
 * Long-to-String map parsed from getChainJson().
 */
package io.selnorio.iopay.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class NetworkChainInfo(
    val name: String?,
    val chain: String?,
    val chainId: String?,
    val rpc: ArrayList<String>?,
    val infoURL: String?,
    val nativeCurrency: NativeCurrency?
) {
    fun getIcon(): String {
        if (!chainId.isNullOrEmpty()) {
            val type = object : TypeToken<HashMap<Long, String>>() {}.type
            val dataMap = Gson().fromJson<HashMap<Long, String>>(
                getChainJson(), type
            )
            // chainId must parse as a Long; an id with no entry yields null and falls through to
            // the empty-string return.
            val result = dataMap[chainId.toLong()]
            if (result?.isNotEmpty() == true) {
                return "https://icons.llamao.fi/icons/chains/rsz_${result}.jpg"
            }
        }
        return ""
    }
}
