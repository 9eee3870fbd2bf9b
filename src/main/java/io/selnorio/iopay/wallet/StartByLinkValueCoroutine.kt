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
            // For "x:0xA@1?value=2", address is "0xA" and "2" is formatted; value must be the last
            // parameter.
            val address = link.substringAfter(":").substringBefore("@")
            val value = AmountUtil.formatAmount(link.substringAfter("value="))
            // The address from the link is passed as tokenAddress, not as the recipient.
            TransferActivity.start(activity, contract = address, amount = value.toString())
        }
    }
}
