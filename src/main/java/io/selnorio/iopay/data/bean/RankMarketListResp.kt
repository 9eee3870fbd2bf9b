/*
 * Response wrapper with a code, a message and a nullable RankMarketToken list.
 */
package io.selnorio.iopay.data.bean

data class RankMarketListResp(
    val code: String?,
    val msg: String?,
    val data: List<RankMarketToken>?,
)
