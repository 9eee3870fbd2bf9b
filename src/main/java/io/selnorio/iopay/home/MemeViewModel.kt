/*
 * Loads the tokens of one category for the current chain from the local database, fills in each
 * token's balance from the token cache for the current wallet, sorts them and posts them only when
 * they differ from the current list. On Solana, loadXStocksBalance calls getTokenAccountsByOwner
 * once per token the first time each wallet, chain and token-count combination is seen.
 */
package io.selnorio.iopay.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import app.solana.dialog.SolanaWeb3
import app.util.TokenBalanceUtils
import app.utils.ListEqualityUtils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import app.util.WalletHelper

class MemeViewModel(application: Application) : BaseLaunchVM(application) {

    // Wallet, chain and token count combinations whose balances were already fetched
    private val loadedKeys = mutableMapOf<String, Boolean>()

    val tokens = MutableLiveData<List<TokenEntry>>()

    /**
     * Set by the fragment before loading; the value is lowercased for the database query.
     */
    var category: String = ""

    fun loadMemes() {
        if (category.isEmpty()) return
        addLaunch {
            val tokens = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                .queryCategoryToken(UserStore.chainId, category.lowercase())
            tokens.forEach {
                val balance = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
                    .queryByAddress(UserStore.walletAddress, UserStore.chainId, it.address)?.balance.orEmpty()
                it.balance = balance
            }
            val displayTokens = TokenBalanceUtils.sortTokens(tokens)
            // Skips the post when the sorted list equals the current value, so observers are not
            // re-run for identical data.
            if (!ListEqualityUtils.listsEqual(this@MemeViewModel.tokens.value, displayTokens)) {
                this@MemeViewModel.tokens.postValue(displayTokens)
            }
        }
    }

    fun loadXStocksBalance() {
        addLaunch {
            if (!WalletHelper.isSolanaNetwork()) return@addLaunch

            val tokens = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                .queryCategoryToken(UserStore.chainId, category.lowercase())
            // The parts are joined without separators: wallet "abc", chain 1 and 3 tokens give
            // "abc13".
            val key = "${UserStore.walletAddress}${UserStore.chainId}${tokens.size}"
            if (loadedKeys[key] == true) return@addLaunch

            for (token in tokens) {
                SolanaWeb3.getTokenAccountsByOwner(token.address)
            }

            // Set only after the loop finishes, so if a call throws, the key stays unset and the
            // next call retries.
            loadedKeys[key] = true
        }
    }
}
