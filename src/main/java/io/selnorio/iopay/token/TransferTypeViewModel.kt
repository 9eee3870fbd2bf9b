/*
 * Builds the token list for the transfer picker inside addLaunch. Cached tokens for the current
 * wallet and chain are joined with their stored token rows, and the native token is put first. The
 * list is then filtered by the search string if one is given and posted to tokens. postValue lets
 * the result be published from whatever thread the launched block runs on.
 */
package io.selnorio.iopay.token

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import app.push.NativeTokenRepo
import java.util.Locale
import app.util.GlobalState
import app.util.WalletHelper

class TransferTypeViewModel(application: Application) : BaseLaunchVM(application) {

    val tokens = MutableLiveData<List<TokenEntry>>()

    private val searchService by lazy {
        NativeTokenRepo()
    }

    fun searchToken(search: String) {
        addLaunch {
            val walletId = UserStore.walletAddress
            val chainId = WalletHelper.currentChainId
            val context = Utils.getApp()
            // Only cache rows with status 1 are read, and they supply the balance. A cache row
            // with no matching row in tokenDao is dropped by mapNotNull.
            val list = AppDatabase.getInstance(context).tokenCacheDao()
                .queryByStatus(walletId, chainId, 1)
                .mapNotNull { cache ->
                    val entry = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                        .queryByAddress(cache.chainId, cache.address)

                    // The balance from the cache is written onto the entry that queryByAddress
                    // returns.
                    entry?.apply {
                        balance = cache.balance
                    }
                }.toMutableList()

            // When no wallet is present, an empty address is passed in.
            val nativeToken = searchService.buildNativeToken(
                address = GlobalState.wallet?.getCurNetworkAddress(WalletHelper.currentChainId)
                    ?: "", chainId = WalletHelper.currentChainId
            )
            // A null native token is skipped; otherwise it goes to index 0, so it heads both the
            // full and the filtered list.
            if (nativeToken != null) {
                list.add(0, nativeToken)
            }

            if (search.isEmpty()) {
                tokens.postValue(list)
            } else {
                val select = mutableListOf<TokenEntry>()
                list.forEach {
                    // The match is a case-insensitive substring test on name, then symbol, then
                    // address, and the else-if chain adds each token at most once. For example,
                    // the search "usd" matches a token named "Tether" through its symbol "USDT".
                    if (it.name.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT))) {
                        select.add(it)
                    } else if (it.symbol.lowercase(Locale.ROOT)
                            .contains(search.lowercase(Locale.ROOT))
                    ) {
                        select.add(it)
                    } else if (it.address.lowercase(Locale.ROOT)
                            .contains(search.lowercase(Locale.ROOT))
                    ) {
                        select.add(it)
                    }
                }
                tokens.postValue(select)
            }

        }
    }
}
