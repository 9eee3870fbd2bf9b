package io.selnorio.iopay.token

import app.solana.dialog.SolanaWeb3
import io.selnorio.iopay.data.db.TokenCacheEntry

/**
 * Solana SPL 代币余额：根据缓存项的 address 与 pubkey 拉取链上 SPL 余额，返回字符串。
 */
internal suspend fun TokenListViewModel.solanaSplBalanceTask(cache: TokenCacheEntry): String? {
       // The balance is looked up by token address and cached pubkey.
       val  balance= SolanaWeb3.getTokenBalance(cache.address,cache.pubkey)
    return balance
}
