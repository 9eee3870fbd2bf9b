/*
 * Swap route quote holding the DEX sub-routes plus amounts, price impact and fee, all as strings.
 */
package io.selnorio.iopay.data.bean

data class RouterResult(
        val dexRouterList: List<SubRouter>,
        //价格影响百分比
        val priceImpactPercentage: String,
        val fromTokenAmount: String,
        val toTokenAmount: String,
        //交易费
        val tradeFee: String
)
