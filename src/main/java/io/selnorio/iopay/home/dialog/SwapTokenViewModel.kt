/*
 * Backs a swap token picker: it loads the networks a user can pick, builds per-chain token lists
 * with cached balances, and filters them by chain, search text and two category flags.
 * loadSortToken reads the network and token tables, sorts tokens for each chain and across all
 * chains, and stores the lists in AppStore. loadTokens reads only those stored lists; when they
 * are absent it may start loadSortToken and posts nothing. When a local search finds nothing,
 * searchTokenRemote queries the gateway and writes its hits into the token table. loadSwapTokens
 * adds gateway-suggested tokens that the table lacks and broadcasts TokenListChangedEvent.
 */
package io.selnorio.iopay.home.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.TokenListChangedEvent
import app.push.NativeTokenRepo
import app.util.ChainRegistry
import app.util.WalletHelper as ChainUtil
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.utils.asInt
import com.blankj.utilcode.util.Utils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.AppStore
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AllNetwork
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import wallet.web3.Web3Delegate
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SwapTokenViewModel(application: Application) : BaseLaunchVM(application) {
    val networkLiveData = MutableLiveData<RPCNetwork>()
    val networksLiveData = MutableLiveData<List<RPCNetwork>>()
    val tokensLiveData = MutableLiveData<List<TokenEntry>>()

    private val tokenCache by lazy { NativeTokenRepo() }
    private val gatewayApi by lazy {
        RetrofitCreator.createService(
            "https://gateway.wallet.example",
            IoPayGatewayApi::class.java
        )
    }

    /**
     * 0 selects all chains; any other value is a chain id whose cached list loadTokens shows.
     */
    var selectedChainId = 0
    var depinFilter = false
    var memeFilter = false
    /**
     * sortLoading is true while a sort job runs, and sortAgain records that another sort was asked
     * for during it; both are read and written only inside synchronized(this).
     */
    private var sortLoading = false
    private var sortAgain = false
    var searchText = ""
    /**
     * Keeps gateway hits on chainId (0 keeps all) and fills each token's decimals from an on-chain
     * query, falling back to 18 when the query throws or returns null. The entries are saved with
     * insertOrReplace, so a repeated search overwrites the same rows. A null or empty gateway
     * response returns an empty list and writes nothing.
     */
    suspend fun searchTokenRemote(chainId: Int, search: String): List<TokenEntry> {
        val susResp = gatewayApi.searchTokens(search)
        if (susResp.data.isNullOrEmpty()) {
            return emptyList()
        } else {
            val address =
                GlobalState.wallet?.getCurNetworkAddress(chainId) ?: UserStore.walletAddress
            val tokens = susResp.data.filter {
                chainId == 0 || it.chain?.chainId.asInt() == chainId
            }.map {
                it.decimals = runCatching {
                    Web3Delegate.queryTokenDecimals(
                        it.chain?.chainId.asInt(),
                        address,
                        it.chain?.contract ?: ""
                    )
                }.getOrNull()?.toInt() ?: 18
                it.convertTokenEntry()
            }
            val db = AppDatabase.getInstance(Utils.getApp())
            db.tokenDao().insertOrReplace(*tokens.toTypedArray())
            return tokens
        }
    }

    /**
     * Picks the cached list for selectedChainId, narrows it by searchText and posts it. If that
     * cache is missing, nothing is posted; with delay true a sort is started, and with delay false
     * the job just ends.
     */
    fun loadTokens(delay: Boolean = true) {
        addLaunchSingle("getSwapToken") {
            val tokenList = if (selectedChainId == 0) {
                if (AppStore.swapAllSortToken != null) {
                    AppStore.swapAllSortToken
                } else {
                    if (delay) {
                        loadSortToken()
                    }
                    null
                }
            } else if (selectedChainId == 4689) {
                val cacheTokens = AppStore.sortToken.get(selectedChainId)
                if (cacheTokens.isNullOrEmpty()) {
                    if (delay) {
                        loadSortToken()
                    }
                    null
                } else {
                    if (depinFilter) {
                        cacheTokens.filter { it.isDepinToken }
                    } else if (memeFilter) {
                        cacheTokens.filter { it.isMeme }
                    } else {
                        cacheTokens
                    }
                }
            } else {
                // For any other chain the list keeps only entries whose chainId matches, and the
                // category flags are ignored.
                val cacheTokens = AppStore.sortToken.get(selectedChainId)
                if (!cacheTokens.isNullOrEmpty()) {
                    cacheTokens.filter { it.chainId == selectedChainId }
                } else {
                    if (delay) {
                        loadSortToken()
                    }
                    null
                }
            }

            // Matching is case-insensitive on symbol or address, so searching "usd" keeps a token
            // with symbol USDC.
            val filterTokens = if (searchText.isEmpty()) {
                tokenList
            } else {
                tokenList?.filter {
                    it.symbol.contains(searchText, true) || it.address.contains(
                        searchText,
                        true
                    )
                }
            }
            // A non-empty search with no local hit is replaced by the remote result, and the job
            // returns. Otherwise a non-null list is posted first and the remote search runs after
            // it; its return value is not posted. A null list posts nothing.
            filterTokens?.takeIf { it.isEmpty() && searchText.isNotEmpty() }?.also {
                val searchData = searchTokenRemote(selectedChainId, searchText)
                tokensLiveData.postValue(searchData)
                return@addLaunchSingle
            } ?: filterTokens?.also {
                tokensLiveData.postValue(it)
                // the remote search also stores its results in the local token table
                searchTokenRemote(selectedChainId, searchText)
            }
        }
    }

    fun loadNetworks() {
        addLaunch {
            val list = mutableListOf<RPCNetwork>()
            // The All entry always comes first, ahead of the main networks.
            list.add(AllNetwork.newInstance())
            // Bitcoin chains and test chains are removed from the main networks.
            list.addAll(
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryMainNetworkImmutable().filter { !ChainUtil.isBitcoinChain(it.chainId) && !ChainRegistry.testChainIds.contains(it.chainId) }
            )
            networksLiveData.postValue(list)
        }
    }

    fun loadNetworkByChainId(chainId: Int) {
        // Test chain ids are ignored, and nothing is posted when no row matches chainId.
        if (ChainRegistry.testChainIds.contains(chainId)) return
        addLaunch {
            val network =
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
            network?.let {
                networkLiveData.postValue(network)
            }
        }
    }

    /**
     * Shows whatever list is cached now, then fetches suggested tokens for every main network that
     * is not a test chain; both jobs use the "getSwapToken" key.
     */
    fun loadSwapTokens() {
        loadTokens()
        addLaunchNoCancel("getSwapToken") {
            val networks = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryMainNetworkImmutable()
            // Builds a comma-separated id list; networks 1 and 4689 give "1,4689".
            var chains = ""
            for (network in networks) {
                if (!ChainRegistry.testChainIds.contains(network.chainId)) {
                    chains += if (chains.isEmpty()) {
                        network.chainId
                    } else {
                        ",${network.chainId}"
                    }
                }
            }
            val susResp = gatewayApi.suggestedTokens(chains)
            val tokenList = arrayListOf<TokenEntry>()
            susResp.data?.forEach { coinData ->
                coinData.tokens?.filterNotNull()?.forEach {
                    val chainId = it.chain?.chainId.asInt()
                    // A suggested token already stored for its chainId and contract is skipped, so
                    // the existing row and its decimals stay as they are.
                    AppDatabase.getInstance(Utils.getApp()).tokenDao()
                        .queryByAddress(chainId, it.contract ?: "")
                        ?: run {
                            it.decimals = (runCatching {
                                Web3Delegate.queryTokenDecimals(
                                    chainId,
                                    UserStore.walletAddress,
                                    it.contract ?: ""
                                )
                            }.getOrNull() ?: 18).toInt()
                            tokenList.add(it.convertTokenEntry())
                        }
                }
            }
            // Rows are written and the event is posted only when at least one new token was found.
            if (tokenList.isNotEmpty()) {
                AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(*tokenList.toTypedArray())
                EventBus.getDefault().post(TokenListChangedEvent())
            }
        }
    }

    fun loadSortToken() {
        // This flag stops overlapping reloads. It is cleared on both success and error, and both
        // paths post true so observers stop waiting. A reload asked for meanwhile runs after it.
        synchronized(this) {
            if (sortLoading) {
                sortAgain = true
                return
            }
            sortLoading = true
        }
        // On error both flags are cleared, so a sort asked for during the failed pass is dropped
        // rather than run.
        addLaunchNoCancel("loadSortToken", onError = {
            synchronized(this@SwapTokenViewModel) {
                sortLoading = false
                sortAgain = false
            }
            sortLoadedLiveData.postValue(true)
        }) {
            // Repeats while sortDone reports a request that came in during the pass, so that
            // request sees fresh data without a second job.
            do {
                val sortToken = mutableListOf<TokenEntry>()
                val networks = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryMainNetworkImmutable()
                networks.map {
                    // Each network is handled in its own async block, and awaitAll waits for every
                    // chain before the combined list is sorted.
                    async {
                        val tempList = mutableListOf<TokenEntry>()
                        // The token from buildNativeToken is added only when it is not null, ahead
                        // of the chain's swap tokens from the table.
                        tokenCache.buildNativeToken(UserStore.walletAddress, it.chainId)?.let {
                            tempList.add(it)
                        }
                        tempList.addAll(AppDatabase.getInstance(Utils.getApp()).tokenDao().querySwapToken(it.chainId))
                        tempList.forEach { token ->
                            if (token.address.isEmpty()) {
                                val tokenBalance = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
                                    .queryWalletCache(
                                        GlobalState.wallet?.getCurNetworkAddress(token.chainId) ?: "",
                                        token.chainId
                                    )
                                token.balance = tokenBalance?.balance ?: ""
                            } else {
                                val tempCache = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().queryByAddress(
                                    UserStore.walletAddress,
                                    token.chainId,
                                    token.address
                                )
                                token.balance = tempCache?.balance ?: ""
                            }
                        }
                        sortToken.addAll(tempList)
                        // Each chain's sorted list replaces its entry in AppStore.sortToken, which
                        // loadTokens reads.
                        AppStore.sortToken[it.chainId] = TokenBalanceUtils.sortTokens(tempList)
                    }
                }.awaitAll()
                //全部chain
                AppStore.swapAllSortToken = TokenBalanceUtils.sortTokens(sortToken)
            } while (sortDone())
        }
    }

    // Tells the observers, and whether a sort asked for meanwhile runs next in the same job.
    private fun sortDone(): Boolean {
        sortLoadedLiveData.postValue(true)
        // Copying sortAgain into sortLoading keeps the flag set while the loop goes on; with no
        // pending request both end false.
        return synchronized(this) { sortAgain.also { sortLoading = it; sortAgain = false } }
    }

    companion object {
        // Each view model sorts into the same AppStore lists, so every observer hears of each sort (the last one
        // to end wrote the lists).
        val sortLoadedLiveData = MutableLiveData<Boolean>()
    }

}
