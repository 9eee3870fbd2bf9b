/*
 * Lists tokens, each with an address, logo URI and integer decimals.
 */
package io.selnorio.iopay.data.bean

data class TokenListResult(
    val tokens: List<TokenDecimals>?
) {
    data class TokenDecimals(
        val address: String,
        val logoURI: String,
        val decimals: Int
    )
}
