/*
 * Identifies a swap token by its address and its number of decimals.
 */
package io.selnorio.iopay.data.bean

data class SwapToken(val address: String, val decimals: Int,)
