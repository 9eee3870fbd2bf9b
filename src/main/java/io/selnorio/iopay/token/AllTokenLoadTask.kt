/*
 * Builds the token list for the current chain by choosing local rows from the query, with
 * searchTokenRemote as the fallback when a non-empty address or text query finds nothing locally.
 * It then overlays the current wallet's like status and balance from the token cache and posts the
 * sorted list to likeTokenListData. WalletHelper.isNetworkLocked picks the sort.
 */
package io.selnorio.iopay.token

import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import app.util.TokenBalanceUtils
import app.util.WalletHelper

/**
 * 在本地数据库中查询当前链的 Token，支持地址精确匹配或名称模糊匹配；必要时会调用远程搜索；并合并点赞状态与余额，
 * 结果通过 likeTokenListData 对外暴露。
 */
internal suspend fun TokenListViewModel.allTokenLoadTask(query: String) {
    val chainId = UserStore.chainId
    val db = AppDatabase.getInstance(Utils.getApp())
    // An empty query lists the whole chain, an address query matches exactly after lowercasing
    // (Solana addresses keep their case), and other text uses a like match.
    var local: List<TokenEntry> = if (query.isEmpty()) {
        db.tokenDao().queryByChain(chainId)
    } else if (WalletHelper.isValidAddress(query)) {
        val one = db.tokenDao().queryByAddress(chainId, if (WalletHelper.isSolanaChain(chainId)) query else query.lowercase())
        if (one != null) listOf(one) else if (query.isNotEmpty()) searchTokenRemote(chainId, query) else emptyList()
    } else {
        db.tokenDao().queryByLike(chainId, query).let {
            if (it.isEmpty() && query.isNotEmpty()) searchTokenRemote(chainId, query) else it
        }
    }
    val cache = db.tokenCacheDao().queryByWallet(UserStore.walletAddress, chainId)
    // A cache row whose address matches no listed token is skipped. Matching is exact and takes
    // the first hit, so a case difference leaves that token without its status and balance.
    cache.forEach { item ->
        val one = local.find { it.address == item.address }
        one?.let {
            it.status = item.likeStatus
            it.balance = item.balance
        }
    }
    if (WalletHelper.isNetworkLocked()) {
        likeTokenListData.postValue(TokenBalanceUtils.sortTokens(local))
    } else {
        likeTokenListData.postValue(TokenBalanceUtils.sortTokensCustomFirst(local))
    }
}
