/*
 * Quote request naming a swapper, input and output tokens with optional chain ids, an amount and a
 * type.
 */
package io.selnorio.iopay.data.bean

/**
 * Unless overridden, protocols default to V4, V3 and V2, and slippage to DEFAULT.
 */
data class UniSwapTokenRequest(
    val amount: String,

    val swapper: String,
    val tokenIn: String,
    val tokenInChainId: Int?,
    val tokenOut: String,
    val tokenOutChainId: Int?,
    val type: String,


    val gasStrategies: List<GasStrategies> = listOf(GasStrategies()),
    val urgency: String = "normal",
    val protocols: List<String> = listOf("V4", "V3", "V2"),
    val autoSlippage: String = "DEFAULT"

)
