/*
 * Unspent output identified by txid and vout, carrying a Long value and a UTXOStatus.
 */
package app.database

import java.io.Serializable

data class UnspentUTXO(val status: UTXOStatus,
                       val txid: String,
                       val value: Long,
                       val vout: Long) : Serializable
