/*
 * Looks up how much the current wallet has allowed spender to use of tokenAddress on chainId, and
 * posts it through the model's getGasLimit() holder.
 */
package io.selnorio.iopay.home

import io.selnorio.iopay.data.UserStore
import app.util.GlobalState
import wallet.web3.Web3Delegate

class CheckApprove(private val chainId: Int?, private val tokenAddress: String, private val spender: String, private val model: SwapViewModel) {
    suspend operator fun invoke() {
        // With no chainId nothing is queried or posted.
        if(chainId == null) return
        val wallet = GlobalState.wallet
        // Uses the stored wallet address when there is no wallet or no address for this chain.
        val curNetAddr = wallet?.getCurNetworkAddress(chainId) ?: UserStore.getWalletAddress()
        val allowance = Web3Delegate.getAllowance(chainId, curNetAddr, tokenAddress, spender)
        model.getGasLimit().postValue(allowance)
    }
}
