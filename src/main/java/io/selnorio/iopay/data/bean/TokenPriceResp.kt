/*
 * Wraps a code, a message and an optional list of TokenPriceBean entries, all nullable.
 */
package io.selnorio.iopay.data.bean

data class TokenPriceResp(
    val code:String?,
    val msg:String?,
    val data: List<TokenPriceBean>?
)
