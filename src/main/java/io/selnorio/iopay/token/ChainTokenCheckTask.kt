/*
 * Fetches a remote token list for one chain and stores it, but only when the chain has no stored
 * tokens or forceReload is set. The platform name comes from the chain's RPCNetwork row, and if
 * that is blank, from a fixed chainId table. With neither there is no request. A non-null result
 * is saved through saveTokenList. TokenListChangedEvent is posted only when that result has
 * entries, so an empty list is saved silently.
 */
package io.selnorio.iopay.token

import org.greenrobot.eventbus.EventBus
import app.model.TokenListChangedEvent
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.StockApi

/**
 * 若本地该链无 token 缓存或要求强制刷新，则通过 RPCNetwork 的 platform（缺省时按 chainId 映射）拉取远程并入库；
 * 拉取到非空列表后发布 TokenListChangedEvent。
 */
internal suspend fun TokenListViewModel.chainTokenCheckTask(chainId: Int, forceReload: Boolean) {
    val db = AppDatabase.getInstance(Utils.getApp())
    // All rows are loaded here only to test for emptiness.
    val has = db.tokenDao().queryByChain(chainId)
    if (has.isEmpty() || forceReload) {
        val network: RPCNetwork? = db.rpcNetworkDao().queryRPCNetworkByChainId(chainId)
        val platform = network?.platform
        val finalPlatform = if (platform.isNullOrBlank()) {
            when (chainId) {
                1 -> "ethereum"
                56 -> "binance-smart-chain"
                43114 -> "avalanche"
                42161 -> "arbitrum-one"

                250 -> "fantom"
                314 -> "filecoin"
                137 -> "polygon-pos"
                59144 -> "linea"
                8453 -> "base"
                4689-> "selnorio"
                143-> "monad"
                else -> null
            }
        } else platform

        if (!finalPlatform.isNullOrBlank()) {
            val remote = RetrofitCreator.createService("https://gateway.wallet.example", StockApi::class.java).queryTokenList(finalPlatform)
            if (remote != null) {
                saveTokenList(chainId, remote)
            }
            if (remote?.isNotEmpty() == true) {
                EventBus.getDefault().post(TokenListChangedEvent())
            }
        }
    }
}
