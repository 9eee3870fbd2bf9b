/*
 * Fetches approval data for a token and amount from okxSwapApi and publishes it through
 * getOkxApprove(). It then asks the model to query the allowance held by the returned
 * dexContractAddress.
 */
package io.selnorio.iopay.home

import app.util.WalletHelper

class CheckOkxApprove(
    private val chainId: Int,
    private val model: SwapViewModel,
    private val tokenContractAddress: String,
    private val approveAmount: String
) {
    suspend operator fun invoke() {
        // Solana chains are sent as the fixed index "501", and other chains are sent as their
        // numeric id.
        val chainIndex = if (WalletHelper.isSolanaChain(chainId)) "501" else chainId.toString()
        val p = hashMapOf<String, Any>()
        p["chainIndex"] = chainIndex
        p["tokenContractAddress"] = tokenContractAddress
        p["approveAmount"] = approveAmount
        val okxApprove = model.okxSwapApi.okxApprove(p)
        model.getOkxApprove().postValue(okxApprove.data)
        model.queryAllowance(chainId, tokenContractAddress, okxApprove.data.dexContractAddress)
    }
}
