package io.selnorio.iopay.wallet

import android.content.Context
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend function for startByLink coroutine
// DB read offloaded to the IO dispatcher (see showNetworkDialog).
internal suspend fun startByLink(activity: Context, chainId: Int, link: String) {
    val rpcNetwork = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(activity).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
    } ?: return

    AddChainsUtil.showSwitchNetworkDialog(
        "https://wallet.example/images/network/icon_network_logo.png",
        "https://wallet.example/",
        rpcNetwork
    ) { isSwitched ->
        if (isSwitched) {
            // For "x:0xA@1?address=0xB&uint256=5", address is "0xA", tokenAddress "0xB" and
            // uint256 "5".
            val address = link.substringAfter(":").substringBefore("@")
            // Takes everything after the marker, so uint256 must come last in the link; without
            // the marker the whole link is returned.
            val uint256 = link.substringAfter("uint256=")
            val tokenAddress = link.substringAfter("address=")
                .substringBefore("&uint256=")
            TransferActivity.start(activity, address, tokenAddress, uint256)
        }
    }
}
