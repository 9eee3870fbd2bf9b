/*
 * Price, market cap, volume and 24h change for one token, all nullable strings, so absent values
 * must be handled.
 */
package io.selnorio.iopay.data.bean

data class TokenPriceBean(
    val id:String?,
    val chainId:String?,
    val contract:String?,
    val price:String?,
    val market_cap:String?,
    val total_volume:String?,
    val price_change_percentage_24h:String?
)
