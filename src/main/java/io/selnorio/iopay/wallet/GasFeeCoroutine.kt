package io.selnorio.iopay.wallet

import java.math.BigInteger
import app.util.WalletHelper
import wallet.web3.Web3Manager

// Suspend function for getGasFee
internal suspend fun gasFee(receive: String, amount: String, activity: TransferActivity): BigInteger {
    val gasUsed = Web3Manager.callContract(receive, amount, BigInteger.ZERO)

    // Fall back to the default gas price when fetching the chain's gas price
    // fails or returns nothing.
    val gasPrice = runCatching {
        activity.getGasPrice(WalletHelper.getCurrentChainId())
    }.getOrNull()

    // Fee is estimated gas times price, e.g. 21000 × 2 = 42000.
    return gasUsed.multiply(gasPrice ?: Web3Manager.getGasPrice())
}
