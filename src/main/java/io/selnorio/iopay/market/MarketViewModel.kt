/*
 * Drives a market screen: it loads chain filter options, a market token catalog grouped by type, a
 * locally stored watch list, suggested tokens, search results and a top-three rank list, and
 * publishes each through LiveData. Most work runs in addLaunch or addLaunchSingle coroutines.
 * loadMarketTokens reads the mutable fields selectedTab and chainFilter to choose which tokens to
 * show, then hands them to updatePrice, which merges live prices from gatewayApi and sorts by
 * sortType and descending before posting filteredTokens. The market catalog and suggestion
 * responses are cached in private fields, and they fall back to bundled JSON assets when the
 * remote call fails, as the rank list does. Callers set the tab, filter and sort fields first,
 * then call loadMarketTokens, because it reads them only when it runs.
 */
package io.selnorio.iopay.market

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.AssetReader
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.R
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.bean.MarketChain
import io.selnorio.iopay.data.bean.MarketResp
import io.selnorio.iopay.data.bean.MarketToken
import io.selnorio.iopay.data.bean.RankMarketListResp
import io.selnorio.iopay.data.bean.RankMarketToken
import io.selnorio.iopay.data.bean.SuggestTokensResp
import io.selnorio.iopay.data.bean.TokenPriceParam
import io.selnorio.iopay.data.db.AppDatabase
import kotlinx.coroutines.delay
import app.utils.toDecimal as toDecimalOrZero

class MarketViewModel(application: Application) : BaseLaunchVM(application){


    val chains by lazy {
        MutableLiveData<List<MarketChain>>()
    }


    val filteredTokens by lazy {
        MutableLiveData<List<MarketToken>>()
    }

    /**
     * Stores the tokens in the watch-token table with insertOrReplace, so a token already stored
     * is overwritten, then reloads the visible list. Null or empty input does nothing and skips
     * the reload.
     */
    fun insertWalletTokens(tokens: List<MarketToken>?) {
        addLaunch {
            if (!tokens.isNullOrEmpty()) {
                val db = AppDatabase.getInstance(Utils.getApp()).watchTokenDao()
                db.insertOrReplace(*tokens.map { it.convertWatchToken() }.toTypedArray())
                loadMarketTokens()
            }
        }
    }

    /**
     * Cached market catalog. loadMarketTokens fetches it only while it is null, so
     * refreshMarketTokens is what replaces it with newer data.
     */
    private var marketResp: MarketResp? = null

    fun refreshMarketTokens() {
        addLaunch {
            marketResp = gatewayApi.marketTokens()
            loadMarketTokens()
        }
    }

    suspend fun updatePrice(tokens: List<MarketToken>) {

        // A missing id or contract becomes an empty string, and a null chain makes the chain id
        // the text "null" through the nullable toString.
        val tokenList = tokens.map {
            TokenPriceParam(
                it.id ?: "",
                it.chain?.chainId.toString(),
                it.chain?.contract ?: ""
            )
        }
        // A failed price request becomes null, so the tokens are still sorted and posted with
        // their earlier values.
        val infoData = try {
            gatewayApi.queryTokenPrices(tokenList)
        } catch (t: Throwable) {
            null
        }

        // associateBy keeps the last entry when an id appears twice in the response.
        val infoMap = infoData?.data?.associateBy { it.id }
        // Each field is overwritten only by a non-empty value, so a partial answer keeps the
        // earlier numbers for the fields it lacks.
        tokens.forEach {
            val volume = infoMap?.get(it.id)?.total_volume

            if (!volume.isNullOrEmpty()) {
                it.total_volume = volume
            }

            val marketCap = infoMap?.get(it.id)?.market_cap

            if (!marketCap.isNullOrEmpty()) {
                it.market_cap = marketCap
            }

            val priceChange = infoMap?.get(it.id)?.price_change_percentage_24h
            if (!priceChange.isNullOrEmpty()) {
                it.price_change_percentage_24h = priceChange
            }

            val price = infoMap?.get(it.id)?.price
            if (!price.isNullOrEmpty()) {
                it.current_price = price
            }
        }
        // The token objects are changed in place, and the posted list is a sorted view of them.
        filteredTokens.postValue(sortTokens(tokens))
    }

    /**
     * Refreshes prices of stored watch tokens. Unlike updatePrice, a field missing from the
     * response is cleared to an empty string instead of kept.
     */
    fun updateWalletList() {
        addLaunch {
            val tokens = AppDatabase.getInstance(Utils.getApp())
                .watchTokenDao()
                .queryAll()

            if (tokens.isNullOrEmpty()) return@addLaunch


            val tokenList = tokens.map {
                TokenPriceParam(
                    it.id,
                    it.chain_id,
                    it.contract
                )
            }
            val infoData = gatewayApi.queryTokenPrices(tokenList)
            val infoMap = infoData.data?.associateBy { it.id }
            tokens.forEach {
                it.total_volume = infoMap?.get(it.id)?.total_volume ?: ""
                it.market_cap = infoMap?.get(it.id)?.market_cap ?: ""
                it.price_change_percentage_24h =
                    infoMap?.get(it.id)?.price_change_percentage_24h ?: ""
                it.current_price = infoMap?.get(it.id)?.price ?: ""
            }

            // Writing back through insertWalletTokens replaces the stored rows and then triggers
            // loadMarketTokens to redisplay them.
            insertWalletTokens(tokens.map {
                it.convertMarketToken()
            })
        }
    }


    /**
     * The "All" entry has order 0 and chain id 0. Networks join only with a positive market_order,
     * so after sorting "All" stays first.
     */
    fun loadMarketChains() {
        addLaunch {
            val tmp = ArrayList<MarketChain>()
            tmp.add(
                MarketChain(
                    0,
                    Utils.getApp().getString(R.string.all), 0
                )
            )
                AppDatabase.getInstance(Utils.getApp())
                .rpcNetworkDao()
                .queryAllRPCNetwork().forEach {
                    if (it.market_order > 0) {
                        tmp.add(
                            MarketChain(
                                it.market_order,
                                it.networkName ?: "",
                                it.chainId,
                            )
                        )
                    }

                }

            // More than one entry means at least one network qualified. Otherwise a fixed default
            // list of four chains plus "All" is posted.
            if (tmp.size > 1) {
                chains.postValue(tmp.sortedBy {
                    it.market_order
                })
            } else {
                chains.postValue(
                    listOf(
                        MarketChain(0, Utils.getApp().getString(R.string.all), 0),
                        MarketChain(1, "BSC", 56),
                        MarketChain(2, "Solana", 19998),
                        MarketChain(3, "ETH", 1),
                        MarketChain(4, "Base", 8453)
                    )
                )

            }
        }
    }


    fun loadMarketTokens() {
        addLaunchSingle("getMarketToken") {
            if (marketResp == null) {
                marketResp = kotlin.runCatching {
                    gatewayApi.marketTokens()
                }.getOrNull()
            }
            if (marketResp == null) {
                marketResp = GsonUtils.fromJson(
                    AssetReader.readAsset("market_token_list.json"),
                    MarketResp::class.java
                )
            }

            // Sorting on a Boolean puts false before true, and the sort is stable, so "hot" groups
            // move to the front and the rest keep their order. For example, types new, hot, defi
            // become hot, new, defi.
            val tt = marketResp?.data?.sortedBy {
                it.type?.lowercase() != "hot"
            }
            val tokenTypes = tt?.map {
                it.type ?: ""
            }
            // Tab names are posted only when they differ, so observers are not re-notified with
            // the same list.
            if (tokenTypes != null && this@MarketViewModel.tokenTypes.value != tokenTypes) {
                this@MarketViewModel.tokenTypes.postValue(tokenTypes)
            }

            // Tab 0 is the watch list, and tab n from 1 upward shows catalog group n - 1 in the
            // hot-first order above.
            if (selectedTab == 0) {
                // Watch Tab
                val tokens = AppDatabase.getInstance(Utils.getApp())
                    .watchTokenDao()
                    .queryAll()

                // An empty watch table posts an empty list and asks for suggested tokens to show
                // instead.
                watchEmpty.postValue(tokens.isNullOrEmpty())

                if (!tokens.isNullOrEmpty()) {
                    val list = tokens.map { i -> i.convertMarketToken() }.filter {
                        // chainFilter 0 keeps every token. Otherwise the chain id is parsed with
                        // toDecimalOrZero, so an unparsable id becomes 0 and never matches a
                        // non-zero filter.
                        chainFilter == 0 || it.chain?.chainId.toDecimalOrZero().toInt() == chainFilter
                    }

                    updatePrice(list)
                } else {
                    filteredTokens.postValue(emptyList())
                    suggestTokens()
                }
            } else {
                val realIndex = selectedTab - 1
                val tokens =  tt?.get(realIndex)?.tokens
                if (tokens != null) {
                    val list = tokens.filter {
                        chainFilter == 0 || it.chain?.chainId.toDecimalOrZero().toInt() == chainFilter
                    }.map {
                        val watchDao = AppDatabase.getInstance(Utils.getApp()).watchTokenDao()
                        // Marks each catalog token as watched when the watch table has a row with
                        // its id.
                        it.isWatch = watchDao.queryToken(it.id ?: "") != null
                        it
                    }

                updatePrice(list)
                }
            }

        }
    }

    var sortType = -1 // -1: none, 1: volume, 2: marketCap, 3: price, 4: trend
    /**
     * The default tab 1 is the first catalog group, which is the hot group when one exists.
     */
    var selectedTab = 1
    val watchEmpty = MutableLiveData<Boolean>()


    val suggestTokens = MutableLiveData<List<MarketToken>>()
    private var suggestTokensResp: SuggestTokensResp? = null
    /**
     * Same cache-then-asset pattern as the market catalog, cached in suggestTokensResp.
     */
    fun suggestTokens() {
        addLaunch {
            if (suggestTokensResp == null) {
                suggestTokensResp = kotlin.runCatching {
                    gatewayApi.suggestTokens()
                }.getOrNull()
            }
            if (suggestTokensResp == null) {
                suggestTokensResp = GsonUtils.fromJson(
                    AssetReader.readAsset("market_suggest_token_list.json"),
                    SuggestTokensResp::class.java
                )
            }
            val dd = suggestTokensResp?.data ?: return@addLaunch

            // Posted once right away so the list shows without prices, then again below after the
            // price merge.
            suggestTokens.postValue(dd)

            val tokenList = dd.map {
                TokenPriceParam(
                    it.id ?: "",
                    it.chain?.chainId.toString(),
                    it.chain?.contract ?: ""
                )
            }
            // A failed price request leaves infoMap null, so every price field of the suggestions
            // is set to an empty string.
            val infoData = kotlin.runCatching {
                gatewayApi.queryTokenPrices(tokenList)
            }.getOrNull()

            val infoMap = infoData?.data?.associateBy { it.id }
            dd.forEach {
                it.total_volume = infoMap?.get(it.id)?.total_volume ?: ""
                it.market_cap = infoMap?.get(it.id)?.market_cap ?: ""
                it.price_change_percentage_24h =
                    infoMap?.get(it.id)?.price_change_percentage_24h ?: ""
                it.current_price = infoMap?.get(it.id)?.price ?: ""
            }
            suggestTokens.postValue(dd)
        }
    }


    /**
     * sortedBy always sorts ascending, and descending order comes from negating the key. Empty or
     * unparsable values count as zero. Volumes "5", "", "2" sort as "", "2", "5", and in
     * descending order as "5", "2", "". Any other sortType returns the list unchanged.
     */
    fun sortTokens(list: List<MarketToken>): List<MarketToken> {
        return when (sortType) {
            1 -> list.sortedBy {
                if (descending) it.total_volume.toDecimalOrZero().negate()
                else it.total_volume.toDecimalOrZero()
            }

            2 -> list.sortedBy {
                if (descending) it.market_cap.toDecimalOrZero().negate()
                else it.market_cap.toDecimalOrZero()
            }

            3 -> list.sortedBy {
                if (descending) it.current_price.toDecimalOrZero().negate()
                else it.current_price.toDecimalOrZero()
            }

            4 -> list.sortedBy {
                if (descending) it.getPriceChange().negate() else it.getPriceChange()
            }

            else -> list
        }
    }

    val searchResults=MutableLiveData<List<MarketToken>>()
    val searchText= MutableLiveData<String>()
    /**
     * Created on first use, and shared by every loader in this class.
     */
    val gatewayApi: IoPayGatewayApi by lazy {
        RetrofitCreator.createService("https://gateway.example", IoPayGatewayApi::class.java)
    }

    val tokenTypes = MutableLiveData<List<String>>()
    val rankTokens = MutableLiveData<List<RankMarketToken>>()

    /**
     * An error posts an empty result. An empty query posts an empty result without a request, and
     * a response with null data posts nothing, so the earlier results stay.
     */
    fun searchMarketTokens(search: String) {
        addLaunchSingle(
            "searchMarketToken",onError = {
                searchResults.postValue(emptyList())
            }) {
            if (search.isEmpty()) {
                searchResults.postValue(emptyList())
            } else {
                val response = gatewayApi.searchTokens(search)
               response.data?.let {
                   searchResults.postValue(it)
               }
            }
        }
    }

    /**
     * Posts the text only after an 800 ms delay, inside the job keyed "searchMarketTokenText".
     */
    fun setSearchText(text: String) {
        addLaunchSingle("searchMarketTokenText"){
            delay(800L)
            searchText.postValue(text)
        }
    }

    var chainFilter: Int = 0 // 0: All
    var descending: Boolean = false
    /**
     * A failed rank request falls back to the bundled asset. At most the first three entries are
     * posted, and a list of three or fewer is posted as it is.
     */
    fun loadRankTokens() {
        addLaunch {
            val tmp = kotlin.runCatching {
                gatewayApi.rankMarketTokens()
            }.getOrNull()
            val resp: RankMarketListResp? = tmp ?: GsonUtils.fromJson(
                AssetReader.readAsset("market_rank_token_list.json"),
                RankMarketListResp::class.java
            )
            resp?.data?.let {
                rankTokens.postValue(
                    if (it.size > 3) {
                        it.subList(0, 3)
                    } else {
                        it
                    }
                )
            }
        }
    }
}
