/*
 * Serializable transaction receipt in which only status is publicly readable; the nine private
 * fields count only toward equals, hashCode and toString. vin and vout are List<Any>, so reading
 * an element needs a runtime cast.
 */
package app.database

import java.io.Serializable

data class BitcoinTransactionReceipt(private val fee: Long,
                                     private val locktime: Long,
                                     private val sigops: Long,
                                     private val size: Long,
                                     val status: TransactionStatus,
                                     private val txid: String,
                                     private val version: Long,
                                     private val vin: List<Any>,
                                     private val vout: List<Any>,
                                     private val weight: Long) : Serializable
