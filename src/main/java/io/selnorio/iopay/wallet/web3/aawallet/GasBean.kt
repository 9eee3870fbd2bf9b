/*
 * Carries a transaction's gas limit, legacy gas price and EIP-1559 fee caps, with free-gas and
 * success flags.
 */
package io.selnorio.iopay.wallet.web3.aawallet

import java.math.BigInteger

data class GasBean(
    var gasLimit: BigInteger,
    var gasPrice: BigInteger,
    var maxPriorityFeePerGas: BigInteger,
    var maxFeePerGas: BigInteger,
    val freeGas: Boolean,
    val success: Boolean
)
