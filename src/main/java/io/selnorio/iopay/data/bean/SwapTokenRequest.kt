/*
 * Gathers the inputs of a swap request: chain, protocols, the two tokens, recipient, amount as a
 * string, slippage and trade type.
 */
package io.selnorio.iopay.data.bean

data class SwapTokenRequest(
    val chainId: Int,
    val protocols: String,
    val token0: SwapToken,
    val token1: SwapToken,
    val recipient: String,
    val amount: String,
    val slippage: Slippage,
    val tradeType: String
)
