/*
 * Looks up the stored RPC network for the given chain id and, only when one is found, switches the
 * wallet to it, sets the all-network flag and posts SwitchAllNetworkEvent.
 */
package io.selnorio.iopay.token

import app.model.SwitchAllNetworkEvent
import com.blankj.utilcode.util.Utils
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import app.util.WalletHelper

class SwitchNetworkCoroutine(private val chainId: Int) {

    fun run() {
        val context = Utils.getApp()
        AppDatabase.getInstance(context).rpcNetworkDao()
            .queryRPCNetworkByChainId(chainId)?.let {
                WalletHelper.switchNetwork(it)
                UserStore.setAllNetwork(true)
                EventBus.getDefault().post(SwitchAllNetworkEvent())
            }
    }

}
