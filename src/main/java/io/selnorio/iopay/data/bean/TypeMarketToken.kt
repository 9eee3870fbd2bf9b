/*
 * Groups a nullable type label with a nullable list of MarketToken entries.
 */
package io.selnorio.iopay.data.bean

data class TypeMarketToken(
    val type: String?,
    val tokens:List<MarketToken>?)
