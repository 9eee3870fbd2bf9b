/*
 * Keeps in-memory caches of network configs and token lists, with no persistence; every field
 * starts null or empty.
 */
package io.selnorio.iopay.data

import io.selnorio.iopay.data.db.NetworkAAConfig
import io.selnorio.iopay.data.db.TokenEntry

object AppStore {
    var supportAAConfig: List<NetworkAAConfig>? = null
    var sortToken: HashMap<Int, List<TokenEntry>?> = hashMapOf()
    var swapAllSortToken: List<TokenEntry>? = null
}
