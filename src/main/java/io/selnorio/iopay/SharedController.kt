package io.selnorio.iopay

import app.util.WalletHelper
import io.selnorio.iopay.data.ApolloDataSourceHelper
import io.selnorio.iopay.data.IoPayDataV1Source
import io.selnorio.iopay.data.UserStore

/**
 * Loads the data kept for a wallet on the server (wallet info) at start, for the screens that
 * subscribe to its source.
 */
class SharedController {

    private val source: IoPayDataV1Source = ApolloDataSourceHelper.instance.ioPayDataSourceV1

    /** address "" means the current wallet. */
    fun fetchData(address: String) {
        val wallet = address.ifEmpty { UserStore.walletAddress }
        if (wallet.isEmpty()) return
        source.fetchWalletInfo(wallet, WalletHelper.getCurrentChainId(), "android")
    }
}
