/*
 * Response wrapper whose code, msg and list of TypeMarketToken are all nullable, so each needs a
 * null check.
 */
package io.selnorio.iopay.data.bean

data class MarketResp (
    val code: String?,
    val msg: String?,
    val data: List<TypeMarketToken>?
    )
