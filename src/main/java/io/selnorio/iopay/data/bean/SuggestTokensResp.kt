/*
 * Wraps a response code, a message and a nullable list of MarketToken entries.
 */
package io.selnorio.iopay.data.bean

data class SuggestTokensResp(
    val code: String?,
    val msg: String?,
    val data: List<MarketToken>?
)
