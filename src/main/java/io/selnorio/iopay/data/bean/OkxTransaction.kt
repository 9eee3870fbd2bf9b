/*
 * Raw swap transaction fields, all kept as strings.
 */
package io.selnorio.iopay.data.bean

import com.ixririo.core.Transaction
import com.ixririo.core.versioned.VersionedTransaction

data class OkxTransaction(
    val data: String, val from: String, val to: String, val value: String
) {
    /**
     * Declared in the body, so these start null and are left out of equals, hashCode and copy.
     */
    var transaction: Transaction? = null
    var versionedTransaction: VersionedTransaction? = null
}
