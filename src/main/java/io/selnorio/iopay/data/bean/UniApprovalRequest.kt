/*
 * Groups a wallet, an amount, and input and output tokens, each with a chain id. By default it
 * asks for gas info and sends one GasStrategies built from defaults.
 */
package io.selnorio.iopay.data.bean

data class UniApprovalRequest(
    val walletAddress: String,
    val amount: String,
    val token: String,//tokenIn
    val chainId: Int,
    val tokenOut: String,
    val tokenOutChainId: Int,
    val includeGasInfo: Boolean = true,
    val gasStrategies: List<GasStrategies> = listOf(GasStrategies()),
)
