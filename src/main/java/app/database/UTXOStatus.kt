/*
 * Status of an unspent output; block_hash and block_time are private, while block_height and
 * confirmed are public.
 */
package app.database

import java.io.Serializable

data class UTXOStatus(
                      private val block_hash: String,
                      val block_height: Long,
                      private val block_time: Long,
                      val confirmed: Boolean) : Serializable
