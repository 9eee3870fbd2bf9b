/*
 * Holds a token symbol and its price, with the price kept as a string.
 */
package io.selnorio.iopay.data.bean

data class TokenPrice(
    val symbol: String,
    val price: String
)
