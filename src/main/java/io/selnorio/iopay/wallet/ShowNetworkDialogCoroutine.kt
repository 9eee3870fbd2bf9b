package io.selnorio.iopay.wallet

import android.content.Context
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine support functions for TransferActivity
 */

// Suspend function for showNetworkDialog coroutine
// Reads the network on the IO dispatcher, then offers to switch to it;
// the transfer is started again once the user has switched.
internal suspend fun showNetworkDialog(activity: Context, chainId: Int, address: String) {
    // Returns before any dialog is shown when no network is stored for chainId; the dialog is
    // shown only when the query finds a network.
    val rpcNetwork = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(activity).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
    } ?: return

    AddChainsUtil.showSwitchNetworkDialog(
        "https://wallet.example/images/network/icon_network_logo.png",
        "https://wallet.example/",
        rpcNetwork
    ) { isSwitched ->
        if (isSwitched) {
            // A declined switch does nothing else.
            TransferActivity.start(activity, address)
        }
    }
}
