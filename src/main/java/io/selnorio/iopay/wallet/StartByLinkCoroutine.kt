package io.selnorio.iopay.wallet

import android.content.Context
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.web3.Web3Delegate
import app.util.TokenBalanceUtils as AmountUtil

// Suspend function for startByLink coroutine
// DB read offloaded to the IO dispatcher (see showNetworkDialog).
internal suspend fun startByLink(activity: Context, chainId: Int, link: String) {
    val rpcNetwork = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(activity).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
    } ?: return
    // uint256 is in the token's smallest unit; the send screen takes it in the unit of the token it shows
    // (read from the link's chain when the token is not in the list).
    val contract = link.substringAfter(":").substringBefore("@")
    val decimals = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(activity).tokenDao()
            .queryByAddress(chainId, contract)?.decimals
            ?: runCatching { Web3Delegate.queryTokenDecimals(chainId, UserStore.walletAddress, contract) }.getOrNull()
    } ?: rpcNetwork.currencyDecimals

    AddChainsUtil.showSwitchNetworkDialog(
        "https://wallet.example/images/network/icon_network_logo.png",
        "https://wallet.example/",
        rpcNetwork
    ) { isSwitched ->
        if (isSwitched) {
            // For "x:0xA@1/transfer?address=0xB&uint256=5", the token is address "0xA", the
            // recipient tokenAddress "0xB", and uint256 "5" of the token's smallest unit.
            val address = link.substringAfter(":").substringBefore("@")
            // Takes everything after the marker, so uint256 must come last in the link; without
            // the marker the whole link is read, which is no number and gives 0.
            val uint256 = AmountUtil.formatBalance(link.substringAfter("uint256="), decimals, decimals)
            val tokenAddress = link.substringAfter("address=")
                .substringBefore("&uint256=")
            TransferActivity.start(activity, address, tokenAddress, uint256)
        }
    }
}
