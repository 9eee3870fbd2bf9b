/*
 * Holds market_order, name and chainId, with market_order and chainId as non-null integers.
 */
package io.selnorio.iopay.data.bean

data class MarketChain(
    val market_order: Int,
    val name: String,
    val chainId: Int,
)
