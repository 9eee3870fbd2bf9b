/*
 * Wraps a Pagination payload together with a numeric code; msg is private.
 */
package app.database

import java.io.Serializable

data class BitcoinNftResponse(val code: Int,
                              val data: Pagination,
                              private val msg: String) : Serializable
