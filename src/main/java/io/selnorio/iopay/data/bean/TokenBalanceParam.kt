/*
 * Pairs one address with a list of token parameters for a balance request.
 */
package io.selnorio.iopay.data.bean

data class TokenBalanceParam(
    val address: String,
    val tokens: List<TokenParam>
)
