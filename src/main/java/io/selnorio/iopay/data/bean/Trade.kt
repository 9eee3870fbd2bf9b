/*
 * Holds a single priceImpact value, kept as a string rather than a number.
 */
package io.selnorio.iopay.data.bean

data class Trade(
    val priceImpact: String
)
