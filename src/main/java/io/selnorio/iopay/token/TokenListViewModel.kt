/*
 * Holds token-list state for a wallet screen and keeps it in step with a remote gateway, the local
 * Room database and EventBus listeners. Remote results are written first into the token and
 * token-cache tables by the save and refresh methods. queryLikeTokenList then reads the cached
 * rows back, adds native and staking tokens, and posts the list through LiveData together with a
 * Balance event. Launches started from queryLikeTokenList and getAllNetworkTokens compare the
 * current wallet, network and all-network flag with UserStore before they publish, so a result
 * from a previous selection is dropped. onCreate starts a price-polling loop that runs while the
 * launch stays active.
 */
package io.selnorio.iopay.token

import org.greenrobot.eventbus.EventBus
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.model.Balance
import app.model.ChainPrice
import app.model.TokenListChangedEvent
import app.push.NativeTokenRepo
import app.solana.dialog.SolanaWeb3
import app.util.ApplicationUtil
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.ListEqualityUtils
import app.utils.toDecimal
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.SourceToken
import io.selnorio.iopay.data.bean.TokenAssets
import io.selnorio.iopay.data.bean.TokenBalanceParam
import io.selnorio.iopay.data.bean.TokenParam
import io.selnorio.iopay.data.bean.TokenPriceParam
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import wallet.web3.Web3Delegate

/**
 * Each launch goes through the BaseLaunchVM helpers, and each database access goes through
 * AppDatabase.getInstance. The gateway API and NativeTokenRepo are both created lazily on first
 * use.
 */
class TokenListViewModel(application: Application) : BaseLaunchVM(application) {
    // 获取 API 实例
    private val api by lazy {
        createApi()
    }
    private fun createApi() = RetrofitCreator.createService("https://gateway.wallet.example", IoPayGatewayApi::class.java)
    private val helper by lazy {
        createHelper()
    }

    private fun createHelper() = NativeTokenRepo()

    /**
     * Set and cleared by getBalanceToken so that an overlapping call returns early; the error
     * handler also clears it.
     */
    private var loading = false
    private fun clearLoadingOnError(it: Throwable) {
        loading = false
    }
    private fun onLoadTokenError(it: Throwable) {
        LogUtils.d("loadTokenFromJson", "onError:${it.message}")
    }
    /**
     * The first failure retries once with loadBalance false, and the flag stops this launch from
     * retrying a second time. A call made with loadBalance false starts with the flag set, so it
     * does not retry again.
     */
    private fun onQueryLikeError(hasQueried: Ref.BooleanRef, it: Throwable) {
        if(hasQueried.element == false) {
            queryLikeTokenList(false)
        }
        hasQueried.element = true
    }
    /**
     * Feeds the main token list; both queryLikeTokenList and getAllNetworkTokens post here.
     */
    private val tokenListData = MutableLiveData<List<TokenEntry>>()

    fun getTokenListData(): MutableLiveData<List<TokenEntry>> {
        return tokenListData
    }
    internal val likeTokenListData = MutableLiveData<List<TokenEntry>>()
    fun getLikeTokenListData(): MutableLiveData<List<TokenEntry>> {
        return likeTokenListData
    }

    /**
     * Runs the per-chain JSON import once, and UserStore records that it has run. Because awaitAll
     * throws if any chain task fails, the flag is not set and no event is posted in that case, so
     * a later call tries again.
     */
    fun loadTokenFromJson() {
        addLaunchNoCancel("loadTokenFromJson", false, this::onLoadTokenError) {
            val loadJson = UserStore.getLoadTokenFromJson()
            LogUtils.d("loadTokenFromJson", "load:$loadJson")
            if(loadJson) return@addLaunchNoCancel
            val job = ApplicationUtil.getConfigurationChains().map { chainId ->
                async { jsonTokenLoadTask(chainId) }
            }
            job.awaitAll()
            LogUtils.d("loadTokenFromJson", "load:complete")
            UserStore.setLoadTokenFromJson(true)
            EventBus.getDefault().post(TokenListChangedEvent())
        }
        // This Solana decimals task runs on every call, whatever the import flag says.
        addLaunchNoCancel("loadSolanaTokenSymbolFromJson", false, null) { solanaDecimalsLoadTask() }


    }

    /**
     * Turns gateway tokens into TokenEntry rows and upserts them, so rows with the same key are
     * replaced. Each token sits in its own runCatching, so one bad token is skipped without
     * stopping the rest.
     */
    fun saveTokenList(chainId: Int, tokenBeanList: List<SourceToken>?) {
        val updateTime = System.currentTimeMillis().toString()
        // A null or empty list only marks the token list as empty in UserStore and writes nothing.
        if (tokenBeanList.isNullOrEmpty()) {
            UserStore.setTokenEmpty(UserStore.getChainId(), true)
            return
        }
        val tokenList = ArrayList<TokenEntry>()
        tokenBeanList.forEach { token ->
            runCatching {
                if (WalletHelper.isValidAddress(token.contract.toString())) {
                    if (!token.symbol.isNullOrEmpty()) {
                        var address = WalletHelper.formatAddress(token.contract.toString())
                        // Solana addresses are case sensitive
                        if (!WalletHelper.isSolanaChain(chainId)) {
                            address = address.lowercase()
                        }
                        val localToken = AppDatabase.getInstance(Utils.getApp()).tokenDao().queryByAddress(chainId, address)
                        // Default decimals are 9 on Solana and 18 elsewhere. On Solana a row that
                        // already exists keeps its stored decimals. On other chains the gateway
                        // value wins when it parses, for example "6" gives 6.
                        var decimals = if (WalletHelper.isSolanaChain(chainId)) 9 else 18
                        if (WalletHelper.isSolanaChain(chainId) && localToken != null) {
                            decimals = localToken.decimals
                        } else {
                            token.decimals?.toDecimal()?.toBigInteger()?.toInt()?.let { decimals = it }
                        }
                        // IOTX and WSOL, matched case-insensitively, get fixed logos; every other
                        // token uses its own logo or an empty string.
                        val logo = if (token.symbol.equals("IOTX", true)) {
                            "https://wallet.example/images/network/icon_network_native_logo.png"
                        } else if (token.symbol.equals("WSOL", true)) {
                            "https://wallet.example/images/network/network_solana.png"
                        } else {
                            token.logo ?: ""
                        }
                        // Price, 24h change, isTop and riskStatus come from the existing row. The
                        // price falls back to current_price only when a row exists with an empty
                        // price. With no row at all the price is an empty string.
                        tokenList.add(
                            TokenEntry(
                                token.id ?: "",
                                chainId,
                                address,
                                token.name ?: "",
                                token.symbol ?: "",
                                decimals,
                                logo,
                                localToken?.price?.ifEmpty { token.current_price ?: "" } ?: "",
                                localToken?.price_change_percentage_24h ?: "",
                                localToken?.isTop ?: false,
                                localToken?.riskStatus ?: "",
                                false,
                                token.weight ?: 0,
                                token.website ?: "",
                                token.is_depin_token ?: false,
                                token.is_official ?: false,
                                updateTime,
                                token.price_change_24h.toString(),
                                token.sparkline_in_7d.toString(),
                                token.rank_point ?: "",
                                token.tags.toString(),
                                token.custom?.meme ?: false,
                                token.custom?.robotpump ?: false,
                                token.custom?.mimo_disabled ?: false,
                                token.custom?.category?.toString()?.lowercase() ?: ""
                            )
                        )
                    }
                }
            }
        }
        LogUtils.d("save", "tokenList:$tokenList")
        AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(*tokenList.toTypedArray())
    }

    /**
     * The like-state change happens in likeTokenTask inside a cancellable launch.
     */
    fun updateToken(tokenEntry: TokenEntry) {
        addLaunch { likeTokenTask(tokenEntry) }
    }



    fun loadChainTokens(selectedItemId: Int) {
        // Switching networks is handed to SwitchNetworkCoroutine for the chosen chain id.
        addLaunch { SwitchNetworkCoroutine(selectedItemId).run() }

    }

    fun searchTokens(search: String) {
        addLaunch { allTokenLoadTask(search) }

    }

    fun getTokenAssets(chainId: Int, address: String) {
        addLaunch {
            // Fetches the wallet's token holdings for one chain and hands them to saveAssetTokens.
            val response = api.queryTokenAssets( chainId, address)
            saveAssetTokens(response.data)
        }
    }

    /**
     * Merges asset balances into the token cache. New rows start with likeStatus 1. Existing rows
     * are moved to 1 unless their status is 2, so rows marked 2 stay out of the status-1 query
     * that queryLikeTokenList uses.
     */
    fun saveAssetTokens(assetList: List<TokenAssets>) {
        val updateCacheList = mutableListOf<TokenCacheEntry>()
        var hasUpdate = false
        assetList.forEachIndexed { index, it: TokenAssets ->
            val chainAddress = UserStore.getWalletAddress()
            val chainId = it.chainIndex.toDecimal().toInt()
            var cacheEntry = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().queryByAddress(it.address, chainId, it.tokenContractAddress)

            if(cacheEntry == null) {
                cacheEntry = TokenCacheEntry(chainAddress, chainId, it.tokenContractAddress, it.rawBalance, 1)
                hasUpdate = true
            } else {
                // This is a plain string comparison, so "1.0" and "1" count as a change.
                if (cacheEntry.balance != it.rawBalance) hasUpdate = true
                cacheEntry.balance = it.rawBalance
                if(cacheEntry.likeStatus != 2) {
                    cacheEntry.likeStatus = 1
                }

            }
            updateCacheList.add(cacheEntry)
        }
        // New rows and changed balances set hasUpdate. Then the whole batch is written and
        // listeners are notified.
        if(hasUpdate) {
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().insertOrReplace(*updateCacheList.toTypedArray())
            EventBus.getDefault().post(TokenListChangedEvent())
            updateCacheList.clear()
        }
    }

    fun getAllNetworkTokens() {
        addLaunch {
            val wallet = WalletHelper.getCurrentWallet()
            val network = WalletHelper.getCurrentNetwork()
            // In all-network mode the repository supplies the list and the balance through two
            // callbacks. Each callback checks that the mode, wallet and network are still the ones
            // captured at launch before it posts anything.
            helper.getAllNetworkToken(false, null, {
                if (UserStore.getAllNetwork() && wallet?.address == UserStore.getWalletAddress() && network?.chainId == UserStore.getChainId()) {
                    val originalValue = getTokenListData().value
                    // The list is posted only when it differs, so observers are not triggered for
                    // an unchanged list.
                    if (!ListEqualityUtils.listsEqual(originalValue, it)) {
                        getTokenListData().postValue(it)
                    }

                }

            }, { balance->
                if (UserStore.getAllNetwork() && wallet?.address == UserStore.getWalletAddress() && network?.chainId == UserStore.getChainId()) {
                    EventBus.getDefault().post(Balance(balance))
                }
            })
        }
    }

    /**
     * Keeps the current chain's native price fresh by polling. The loop ends when the launch is
     * cancelled or when no RPC network row exists for the selected chain id.
     */
    fun refreshMainTokenPrice() {
        addLaunchSingle("refreshMainTokenPrice", false, null) {
            while (true) {
                if (!isActive) return@addLaunchSingle
                val network = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(UserStore.getChainId())
                    ?: return@addLaunchSingle
                // placeholder contract address of the chain's native token
                val tokenAddress = if (WalletHelper.isSolanaChain(network.chainId)) {
                    "11111111111111111111111111111111"
                } else {
                    "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
                }
                val queryList = arrayListOf(TokenPriceParam(network.currencyId, network.chainId.toString(), tokenAddress))
                val response = api.queryTokenPrices(queryList)
                // The network row is saved and a ChainPrice event is posted only when the first
                // returned price differs from the stored currencyPrice.
                if (!response.data.isNullOrEmpty() && response.data.first().price != network.currencyPrice) {
                    val chainPriceEntry = response.data.first()
                    network.currencyPrice = chainPriceEntry.price ?: ""
                    network.price_change_percentage_24h = chainPriceEntry.price_change_percentage_24h ?: ""
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().insertRPCNetworkDao(network)
                    EventBus.getDefault().post(ChainPrice(network.chainId, network.currencyPrice))
                }
                // A frequency below 1 falls back to 300. For example, frequency 0 becomes 300 and
                // then a delay of 300000 ms. Frequency 60 gives 60000 ms.
                val frequency = if (network.frequency >= 1) network.frequency else 300
                val delayTime = frequency * 1000L
                delay(delayTime)
            }
        }

    }

    /**
     * Asks for prices of every listed token that is not staked, has an address and is not custom.
     * It then writes back only the entries whose price actually changed.
     */
    suspend fun refreshTokenPrice(list: List<TokenEntry>) {
        // Results are matched by contract address alone; if two entries share an address, the
        // later one in the list wins.
        val tokenMap = list.associateBy { it.address }
        val queryList = list.filter {
            !it.isStake && it.address.isNotEmpty() && !it.isCustomToken
        }.map {
            TokenPriceParam(it.id, it.chainId.toString(), it.address)
        }
        val response = api.queryTokenPrices(queryList)
        val updateList = mutableListOf<TokenEntry>()
        response.data?.forEach { bean ->
            val tokenEntry = tokenMap[bean.contract]
            // A zero price or an unchanged price leaves the entry alone.
            if (tokenEntry == null || bean.price.toDecimal().compareTo(BigDecimal.ZERO) == 0 || bean.price == tokenEntry.price) {
                return@forEach
            }
            tokenEntry.price = bean.price ?: ""
            tokenEntry.price_change_percentage_24h = bean.price_change_percentage_24h ?: ""
            updateList.add(tokenEntry)
        }
        if (updateList.isNotEmpty()) {
            AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(*updateList.toTypedArray())
        }
    }

    /**
     * Fetches every SPL balance at the same time and awaits them in order, so each result's index
     * matches its cache entry. A null result leaves that entry untouched, and every non-null
     * result is written on its own.
     */
    suspend fun getSolanaSplBalance(userTokens: List<TokenCacheEntry>) {
        val balanceStringTasks = userTokens.map { userToken ->
            async { solanaSplBalanceTask(userToken) }
        }
        val balanceStrings = balanceStringTasks.map { it.await() }
        balanceStrings.forEachIndexed { index, balanceString ->
            if(balanceString != null) {
                userTokens[index].balance = balanceString
                AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().insertOrReplace(userTokens[index])
            }
        }
    }
    /**
     * Sends one batched balance query for all given tokens on the stored wallet address. Only new
     * cache rows, or rows whose balance differs, are saved.
     */
    suspend fun getErc20Balance(userTokenList: List<TokenEntry>) {
        val walletAddress = UserStore.getWalletAddress()
        val param = TokenBalanceParam(walletAddress, userTokenList.map { TokenParam(it.chainId.toString(), it.address) })
        val response = api.queryTokenBalance(param)
        val updateCacheList = mutableListOf<TokenCacheEntry>()
        response.data.forEach {
            val chainId = it.chainIndex.toDecimal().toInt()
            var cacheEntry = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().queryByAddress(walletAddress, chainId, it.tokenContractAddress)
            // Comparing as decimals means "1.0" and "1" count as equal, so formatting alone does
            // not cause a write.
            if (it.rawBalance.toDecimal() != cacheEntry?.balance.toDecimal()) {
                if (cacheEntry == null) {
                    cacheEntry = TokenCacheEntry(walletAddress, chainId, it.tokenContractAddress, it.rawBalance, 1)
                } else {
                    cacheEntry.balance = it.rawBalance
                }
                updateCacheList.add(cacheEntry)
            }

        }
        if (updateCacheList.isNotEmpty()) {
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().insertOrReplace(*updateCacheList.toTypedArray())
        }
    }

    /**
     * Builds the liked-token list for the current wallet and chain from the cache. With
     * loadBalance true it then refreshes balances and prices and calls itself again with false,
     * which re-reads the cache and shows the new values.
     */
    fun queryLikeTokenList(loadBalance : Boolean = false) {
        if(UserStore.getAllNetwork()) {
            getAllNetworkTokens()
            return
        }
        // The flag starts true when loadBalance is false, so only a loadBalance true launch can
        // retry once through onQueryLikeError.
        val hasQueried = Ref.BooleanRef().apply { element = !loadBalance }
        addLaunch(false, { it ->
            onQueryLikeError(hasQueried, it)
        }) {
            val wallet = WalletHelper.getCurrentWallet()
            val network = WalletHelper.getCurrentNetwork()
            if (wallet == null) return@addLaunch
            val address = wallet.address ?: return@addLaunch

            // Cache rows with status 1 are joined to their token rows. A cache row with no token
            // row is dropped.
            val cacheEntryList = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().queryByStatus(address, WalletHelper.getCurrentChainId(), 1)
            val tokenList = ArrayList<TokenEntry>()
            cacheEntryList.forEach {
                val tokenEntry = AppDatabase.getInstance(Utils.getApp()).tokenDao().queryByAddress(it.chainId, it.address)
                if (tokenEntry != null) {
                    tokenEntry.balance = it.balance
                    tokenList.add(tokenEntry)
                }
            }
            var list = TokenBalanceUtils.sortTokens(tokenList).toMutableList()
                // With hide-assets on, only tokens whose display value is above 1 are kept, so a
                // token worth exactly 1 is hidden.
                if (UserStore.getHideAssetsCheck()) {
                    list = list.filter {
                        it.displayValue.toDecimal() > BigDecimal.ONE
                    }.toMutableList()
                }

                var totalBalance = BigDecimal.ZERO
                list.forEach {
                    totalBalance = totalBalance.add(it.displayValue.toDecimal())
                }
                // A staked native token goes to the front when one exists. Otherwise, if staking
                // is enabled, a native token with an empty balance marked isStake goes there.
                val stakingToken = helper.getStakedNativeToken(wallet.address, WalletHelper.getCurrentChainId())
                if (stakingToken != null) {
                    list.add(0, stakingToken)
                    totalBalance = totalBalance.add(stakingToken.displayValue.toDecimal())
                } else if (WalletHelper.isStakingEnabled()) {
                    val rawToken = helper.buildNativeToken(address, WalletHelper.getCurrentChainId())
                    if (rawToken != null) {
                        rawToken.balance = ""
                        rawToken.isStake = true
                        list.add(0, rawToken)
                        totalBalance = totalBalance.add(rawToken.displayValue.toDecimal())
                    }
                }
                // The plain native token is inserted last at index 0, so the final order is the
                // native token, then the staking token, then the sorted cached tokens.
                val token = helper.buildNativeToken(wallet.getCurNetworkAddress(WalletHelper.getCurrentChainId()), WalletHelper.getCurrentChainId())
                if (token != null) {
                    list.add(0, token)
                    totalBalance = totalBalance.add(token.displayValue.toDecimal())
                }

                // drop the result if the wallet or network changed meanwhile
                if (UserStore.getAllNetwork() || wallet.address != UserStore.getWalletAddress() || network == null || network.chainId != UserStore.getChainId()) return@addLaunch
                // The Balance total is posted only when the list changed, so it is not sent when
                // the list is the same.
                if (!ListEqualityUtils.listsEqual(getTokenListData().value, list)) {
                    getTokenListData().postValue(list)
                    EventBus.getDefault().post(Balance(totalBalance))

                }
                if (loadBalance) {
                    // Each refresh step has its own runCatching, so one failure does not skip the
                    // others.
                    runCatching {
                        helper.getNetworkTokenBalance(network, wallet)
                    }
                    if (WalletHelper.isSolanaWallet() == false) {
                        runCatching {
                            getErc20Balance(tokenList)
                        }
                    } else {
                        runCatching {
                            SolanaWeb3.loadSolanaBalances()
                        }
                        runCatching {
                            // Only tokens with a category are mapped back to their cache rows by
                            // address for the SPL balance query.
                            val assetList = tokenList.filter {
                                it.category.isNotEmpty()
                            }.mapNotNull {
                                cacheEntryList.find { cacheEntry ->
                                    cacheEntry.address == it.address
                                }
                            }.toMutableList()
                            getSolanaSplBalance(assetList)
                        }
                    }


                    runCatching {
                        refreshTokenPrice(list)
                    }
                    // This second pass reads the cache again after the refresh; because it passes
                    // false, it does not refresh again.
                    queryLikeTokenList(false)
                }

        }
    }



    /**
     * The default networkId is read from UserStore each time the method is called.
     */
    fun checkChainTokenList(forceLoad: Boolean = false, networkId : Int = UserStore.getChainId()) {

        addLaunchNoCancel("checkChainTokenList", false, null) { chainTokenCheckTask(networkId, forceLoad) }
    }

    /**
     * Searches the gateway. A chainId of 0 keeps results from every chain, and any other value
     * keeps only that chain's results. Each match is saved and returned, and an empty or null
     * response saves nothing.
     */
    suspend fun searchTokenRemote(chainId: Int, address: String): List<TokenEntry> {
        val response = api.searchTokens(address)
        if(response.data != null && response.data.isNotEmpty()) {
            val wallet = GlobalState.instance.wallet

            val walletAddress = wallet?.getCurNetworkAddress(chainId) ?: UserStore.getWalletAddress()
            val filterTokenList = response.data.filter {
                if(chainId == 0) true else {
                    it.chain?.chainId.toDecimal().toInt() == chainId
                }
            }
            val tokenChainList =filterTokenList.map { token ->
                val tokenChainId = if (chainId == 0) token.chain?.chainId.toDecimal().toInt() else chainId
                // Decimals are read on the token's own chain. If the lookup fails or returns null,
                // 18 is used.
                val decimal = runCatching { Web3Delegate.queryTokenDecimals(tokenChainId, walletAddress, token.chain?.contract ?: "") }.getOrNull()
                token.decimals = decimal?.toInt() ?: 18
                val tokenEntry = token.convertTokenEntry()
                tokenEntry
            }
            AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(*tokenChainList.toTypedArray())
            return tokenChainList
        }
        return emptyList()
    }

    fun getBalanceToken() {
        // Refreshes balances on demand. A Solana wallet reloads its balances directly, while other
        // wallets go through getTokenAssets.
        addLaunch( false, { clearLoadingOnError(it) }) {
            if(loading) return@addLaunch
            loading = true
            runCatching {
                val walletAddress = UserStore.getWalletAddress()
                val chainId = WalletHelper.getCurrentChainId()
                if(WalletHelper.isSolanaWallet() == true) {
                    SolanaWeb3.loadSolanaBalances()
                } else {
                    getTokenAssets(chainId, walletAddress)
                }

            }
            // loading is cleared here once the guarded block finishes, because runCatching keeps a
            // failure from skipping this line.
            loading = false

        }
    }

    /**
     * Despite the name, the work is done by deleteTokenTask.
     */
    fun updateTokenLike(tokenEntry: TokenEntry) {
        addLaunch { deleteTokenTask(tokenEntry) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Price polling starts when the owner reaches the created state.
        refreshMainTokenPrice()    }






}
