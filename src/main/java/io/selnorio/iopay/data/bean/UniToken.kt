/*
 * Pairs a token identifier with an amount, both held as strings.
 */
package io.selnorio.iopay.data.bean

data class UniToken(
    val amount: String,
    val token: String,
)
