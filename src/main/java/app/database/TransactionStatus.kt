/*
 * Transaction confirmation state whose public fields are block_height and confirmed; it has the
 * same fields as UTXOStatus but is a separate type.
 */
package app.database

import java.io.Serializable

data class TransactionStatus(
                             private val block_hash: String,
                             val block_height: Long,
                             private val block_time: Long,
                             val confirmed: Boolean) : Serializable
