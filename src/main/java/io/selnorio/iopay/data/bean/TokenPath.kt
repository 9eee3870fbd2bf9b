/*
 * Immutable pair of an integer chain id and an address string.
 */
package io.selnorio.iopay.data.bean

data class TokenPath(
    val chainId: Int,
    val address: String
)
