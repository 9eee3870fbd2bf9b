package io.selnorio.iopay.wallet

import android.content.Context
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.TokenBalanceUtils as AmountUtil

// Suspend function for startByLinkValue coroutine
// DB read offloaded to the IO dispatcher (see showNetworkDialog).
internal suspend fun startByLinkValue(activity: Context, chainId: Int, link: String) {
    val rpcNetwork = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(activity).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
    } ?: return

    AddChainsUtil.showSwitchNetworkDialog(
        "https://wallet.example/images/network/icon_network_logo.png",
        "https://wallet.example/",
        rpcNetwork
    ) { isSwitched ->
        if (isSwitched) {
            // For "x:0xA@1?value=2.5e17", the recipient is "0xA" and the amount 0.25 of the chain's
            // coin (the link gives it in the smallest unit); value must be the last parameter.
            val address = link.substringAfter(":").substringBefore("@")
            val decimals = rpcNetwork.currencyDecimals
            val value = AmountUtil.formatBalance(link.substringAfter("value=", ""), decimals, decimals)
            TransferActivity.start(activity, address = address, amount = value)
        }
    }
}
