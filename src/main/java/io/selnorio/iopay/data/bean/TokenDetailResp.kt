/*
 * Wraps one token info with a response code and message, and any of the three may be null.
 */
package io.selnorio.iopay.data.bean

data class TokenDetailResp(
    val code: String?,
    val msg: String?,
    val data: TokenInfo?
)
