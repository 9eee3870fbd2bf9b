/*
 * Backs a token detail screen. It loads candles, market figures, launch actions, questions, the
 * staked native token and the network record from a GraphQL endpoint, a Retrofit gateway, the
 * local database and shared preferences. Each result goes out through its own MutableLiveData,
 * which the view reads with the get...Live accessors. Every loader runs in a coroutine started by
 * addLaunch or addLaunchSingle and writes with postValue, so callers get results asynchronously.
 * getMarketValue and queryTokenInfo both write the same info list, so the one that finishes last
 * decides what is shown, and the getTokenStock polling loop runs until onDestroy cancels all jobs.
 */
package io.selnorio.iopay.token

import org.greenrobot.eventbus.EventBus
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import wallet.asset.TokenDetailBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import app.model.MarketUpdateEvent
import app.utils.formatPrice
import app.utils.formatValue
import app.utils.toDecimal as parseBigDecimal
import app.utils.truncateToScale
import io.selnorio.api.CoingakoMarketQuery
import io.selnorio.api.TokenLaunchDappQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.R
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.CandlesData
import io.selnorio.iopay.data.bean.CandlesResp
import io.selnorio.iopay.data.bean.TokenCandleParam
import io.selnorio.iopay.data.bean.TokenInfo
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.data.db.WatchTokenEntry
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.wallet.data.OptionEntry
import app.push.NativeTokenRepo
import app.util.WalletHelper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.api.Optional

class TokenDetailViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Built on first use with the OkHttp client from OkHttpProvider; getMarketValue and
     * getTokenLaunch send their queries through it.
     */
    private val apolloClient: ApolloClient by lazy {
        ApolloClient.Builder().serverUrl("https://api.wallet.example/v1/graphql")
        .okHttpClient(OkHttpProvider.getClient())
            .build()
    }
    /**
     * Created on first access; the candle, token info and question requests go through this
     * service.
     */
    private val gatewayApi: IoPayGatewayApi by lazy {
        RetrofitCreator.createService("https://gateway-prod.wallet.example", IoPayGatewayApi::class.java)
    }
    /**
     * Public, so code outside this class can use the same repository instance; here it only
     * supplies the staked native token in getStakeToken.
     */
    val marketStats: NativeTokenRepo by lazy { NativeTokenRepo() }

    /**
     * 币详情/行情
     */
    private val infoItems = MutableLiveData<List<OptionEntry>?>()

    /**
     * Holds the first launch action, from the preference cache or the GraphQL response;
     * secondaryAction holds the second, and any later entries are dropped.
     */
    private val primaryAction =
        MutableLiveData<TokenLaunchDappQuery.Token_detail_action>()
    private val secondaryAction =
        MutableLiveData<TokenLaunchDappQuery.Token_detail_action>()

    /**
     * Set by getStakeToken, null included when the repository returns nothing.
     */
    private val tokenEntry = MutableLiveData<TokenEntry?>()
    /**
     * Only set when a network is found, so an unknown chain id leaves the previous value.
     */
    private val network = MutableLiveData<RPCNetwork?>()
    private val questions = MutableLiveData<List<String>?>()
    /**
     * Cleared to null when queryTokenInfo fails, but left unchanged when the response carries no
     * data.
     */
    private val tokenInfo = MutableLiveData<TokenInfo?>()
    /**
     * True when the watch table has a row for the last queried id.
     */
    private val watched = MutableLiveData<Boolean>()

    /**
     * Replaced as a whole on every polling round of getTokenStock.
     */
    private val candlesList = MutableLiveData<ArrayList<CandlesData>>()
    /**
     * Only updated by getTokenLastStock, and only when every field of the newest row parses.
     */
    private val latestCandle = MutableLiveData<CandlesData>()

    /**
     * 加载币价/K线
     */
    fun getTokenLastStock(tokenDetailBean: TokenDetailBean) {
        addLaunch {
            var address = tokenDetailBean.address
            // An empty address is replaced by a fixed placeholder, one for chain 19998 and another
            // for every other chain, so the gateway always gets a non-empty address.
            if (address.isEmpty()) {
                address = if (tokenDetailBean.chainId == 19998) {
                    "11111111111111111111111111111111"
                } else {
                    "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
                }
            }
            // The interval is fixed at "1D" here, while getTokenStock lets the caller choose it.
            val result = TokenCandleParam("1D", tokenDetailBean.chainId.toString(), address)
            // Any exception from the call becomes null, and the launch then ends without posting.
            val request: CandlesResp? = runCatching {
                gatewayApi.getCandles(result)
            }.getOrNull()
            // Only the newest row is used. Fields 0..7 are timestamp, open, high, low, close,
            // volume, volume in USD and confirmed, passed to CandlesData by position (the locals
            // close, high and low hold the high, low and close). A short row throws on indexing,
            // and runCatching turns that into null. Any missing or unparseable field ends the whole launch without posting,
            // so latestCandle keeps its previous value.
            request?.data?.lastOrNull()?.let {
                val timestamp = runCatching {
                    it[0].toLongOrNull()
                }.getOrNull() ?: return@addLaunch

                val open = runCatching {
                    it[1].toFloatOrNull()
                }.getOrNull() ?: return@addLaunch

                val close = runCatching {
                    it[2].toFloatOrNull()
                }.getOrNull() ?: return@addLaunch

                val high = runCatching {
                    it[3].toFloatOrNull()
                }.getOrNull() ?: return@addLaunch

                val low = runCatching {
                    it[4].toFloatOrNull()
                }.getOrNull() ?: return@addLaunch

                val amount = runCatching {
                    it[5].toFloatOrNull()
                }.getOrNull() ?: return@addLaunch

                val quote = runCatching {
                    it[6].toFloatOrNull()
                }.getOrNull() ?: return@addLaunch

                // The last field is read as an Int, so a value such as "1.0" fails toIntOrNull and
                // the row is not posted.
                val count = runCatching {
                    it[7].toIntOrNull()
                }.getOrNull() ?: return@addLaunch

                latestCandle.postValue(
                    CandlesData(
                        timestamp,
                        open,
                        close,
                        high,
                        low,
                        amount,
                        quote,
                        count
                    )
                )
            }
        }
    }

    /**
     * 每2秒轮询K线数据
     */
    fun getTokenStock(tokenDetailBean: TokenDetailBean?, time: String) {
        // A null bean returns before any coroutine is launched, so no polling starts.
        if (tokenDetailBean == null) {
            return
        }
        // Launched under the key "getTokenStock". The loop only ends when this coroutine is
        // cancelled, which onDestroy does through cancelAllJob.
        addLaunchSingle("getTokenStock") {
            // isActive is checked before each round, and delay at the end of a round also ends on
            // cancellation because it is a cancellable suspend call.
            while (isActive) {
                // The address is worked out again each round, with the same placeholder rule as in
                // getTokenLastStock.
                var address = tokenDetailBean.address
                if (address.isEmpty()) {
                    address = if (tokenDetailBean.chainId == 19998) {
                        "11111111111111111111111111111111"
                    } else {
                        "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
                    }
                }
                // time is passed through unchanged as the candle interval.
                val result = TokenCandleParam(time, tokenDetailBean.chainId.toString(), address)
                // Logs the request parameters once per polling round.
                LogUtils.d("getCandles:param:$result")
                val request: CandlesResp? = runCatching {
                    gatewayApi.getCandles(result)
                }.getOrNull()

                // A failed or thrown request posts null. The round still goes on with no rows, and
                // the loop retries after the usual delay.
                if (request == null) {
                    candlesList.postValue(null)
                }

                val list = ArrayList<CandlesData>()
                // Unlike getTokenLastStock, a bad row only skips itself through return@forEach.
                // For rows A, B and C where B holds "n/a" in field 1, the posted list holds A and
                // C.
                request?.data?.forEach {
                    val timestamp = runCatching {
                        it[0].toLongOrNull()
                    }.getOrNull() ?: return@forEach

                    val open = runCatching {
                        it[1].toFloatOrNull()
                    }.getOrNull() ?: return@forEach

                    val close = runCatching {
                        it[2].toFloatOrNull()
                    }.getOrNull() ?: return@forEach

                    val high = runCatching {
                        it[3].toFloatOrNull()
                    }.getOrNull() ?: return@forEach

                    val low = runCatching {
                        it[4].toFloatOrNull()
                    }.getOrNull() ?: return@forEach

                    val amount = runCatching {
                        it[5].toFloatOrNull()
                    }.getOrNull() ?: return@forEach

                    val quote = runCatching {
                        it[6].toFloatOrNull()
                    }.getOrNull() ?: return@forEach

                    val count = runCatching {
                        it[7].toIntOrNull()
                    }.getOrNull() ?: return@forEach

                    list.add(
                        CandlesData(
                            timestamp,
                            open,
                            close,
                            high,
                            low,
                            amount,
                            quote,
                            count
                        )
                    )
                }
                // Posted even when empty, replacing the previous chart data.
                candlesList.postValue(list)
                // The 2000 ms wait counts from the end of one round, so the real period also
                // includes the request time.
                delay(2000)
            }
        }
    }

    /**
     * 查询行情数据
     */
    fun getMarketValue(id: String) {
        // An empty id returns before any query, so infoItems keeps its rows.
        if (id.isEmpty()) {
            return
        }
        addLaunch {
            val symbolInput = Optional.present(id)
            val marketQuery = CoingakoMarketQuery(symbolInput)
            val query = apolloClient.query(marketQuery)
            val task = query.execute()
            // Missing data here, or an empty market list on the next step, returns without
            // posting, so infoItems keeps its previous rows.
            val data = task.data ?: return@addLaunch
            val coingeko_market: List<CoingakoMarketQuery.Coingeko_market>? = data.coingeko_market
            // Only the first market entry is used.
            val market = coingeko_market?.firstOrNull() ?: return@addLaunch
            val infoItems = ArrayList<OptionEntry>()

            /**
             * 市值
             */
            val marketValue = market.token?.market_cap.toString()
            // Each metric gets a row only when it parses above zero, so zero or absent values are
            // left out. Rows keep this fixed order: value, volume, turnover, supply, high, low,
            // dilution.
            val zero = BigDecimal.ZERO
            // Market value, high and low carry a leading dollar sign; volume, supply and dilution
            // do not.
            if (marketValue.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.market_value),
                        "$${marketValue.formatValue()}"
                    )
                )
            }

            /**
             * 24小时成交量
             */
            val volume = market.daily_volume_usd.toString()
            if (volume.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.total_transaction_volume),
                        volume.formatValue()
                    )
                )
            }

            /**
             * 换手率=24小时交易量/市值
             */
            val exchangeRate: String? = runCatching {
                // Turnover in percent is volume × 100 ÷ market cap. divide(divisor, RoundingMode)
                // rounds to the dividend's scale, so a volume of 1500 at scale 0 over a cap of
                // 60000 gives 150000/60000 = 2.5, which HALF_EVEN rounds to 2. A zero cap throws
                // ArithmeticException, and runCatching turns it into null.
                market.daily_volume_usd.toString().parseBigDecimal()
                    .multiply(BigDecimal(100))
                    .divide(
                        market.token?.market_cap.toString().parseBigDecimal(),
                        RoundingMode.HALF_EVEN
                    )
            }.getOrNull()?.truncateToScale(2)
            // The rounded quotient goes through truncateToScale(2) and is shown with a percent
            // sign, but only when it is above zero.
            if (exchangeRate.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.turnover_market_value),
                        "$exchangeRate%"
                    )
                )
            }

            /**
             * 流通总量
             */
            val circulatingTotal = market.circulating_supply.toString()
            if (circulatingTotal.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.circular_supply),
                        circulatingTotal.formatValue()
                    )
                )
            }

            /**
             * 历史最高价/历史最低价
             */
            val maxValue = market.ath.toString().parseBigDecimal()
            // The high and low use formatPrice rather than formatValue.
            if (maxValue.compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.all_time_high),
                        "$${maxValue.formatPrice()}"
                    )
                )
            }
            val minValue = market.atl.toString().parseBigDecimal()
            if (minValue.compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.record_low),
                        "$${minValue.formatPrice()}"
                    )
                )
            }

            val dilution = market.fully_diluted_valuation.toString()
            if (dilution.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.fully_diluted),
                        dilution.formatValue()
                    )
                )
            }

            // Posted even when empty. It replaces whatever queryTokenInfo posted last, and the
            // reverse also holds.
            this@TokenDetailViewModel.infoItems.postValue(infoItems)
        }
    }

    /**
     * 查询币的行情展示
     */
    fun queryTokenInfo(chainId: Int, contract: String, symbol: String, tokenId: String) {
        // On failure only tokenInfo is cleared to null; infoItems is left as it was.
        addLaunch(onError = {
            tokenInfo.postValue(null)
        }) {
            val response = gatewayApi.queryTokenInfo(chainId, contract, symbol, tokenId)
            // Null data returns without posting either value, so both keep their earlier contents.
            val tokenInfo = response.data ?: return@addLaunch
            this@TokenDetailViewModel.tokenInfo.postValue(tokenInfo)

            // Same above-zero rules as getMarketValue, but this source gives no turnover or
            // dilution rows, so there are at most five rows.
            val infoItems = ArrayList<OptionEntry>()
            val zero = BigDecimal.ZERO

            /**
             * 市值
             */
            val marketValue = tokenInfo.marketCap.toString()
            if (marketValue.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.market_value),
                        "$${marketValue.formatValue()}"
                    )
                )
            }

            /**
             * 24小时成交量
             */
            val volume = tokenInfo.volume24H.toString()
            if (volume.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.total_transaction_volume),
                        volume.formatValue()
                    )
                )
            }

            /**
             * 流通总量
             */
            val circulatingTotal = tokenInfo.circSupply.toString()
            if (circulatingTotal.parseBigDecimal().compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.circular_supply),
                        circulatingTotal.formatValue()
                    )
                )
            }

            /**
             * 历史最高价/历史最低价
             */
            val maxValue = tokenInfo.maxPrice.toString().parseBigDecimal()
            if (maxValue.compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.all_time_high),
                        "$${maxValue.formatPrice()}"
                    )
                )
            }
            val minValue = tokenInfo.minPrice.toString().parseBigDecimal()
            if (minValue.compareTo(zero) > 0) {
                infoItems.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.record_low),
                        "$${minValue.formatPrice()}"
                    )
                )
            }

            // Overwrites any rows getMarketValue posted earlier.
            this@TokenDetailViewModel.infoItems.postValue(infoItems)
        }
    }

    /**
     * These accessors return the MutableLiveData itself, not a read-only view.
     */
    fun getInfoItemsLive() = infoItems

    fun getPrimaryActionLive() = primaryAction

    fun getSecondaryActionLive() = secondaryAction

    /**
     * 构建的Dapp入口
     */
    fun getTokenLaunch(id: String) {
        // Cached actions are posted first, then the network result posts again over them when it
        // arrives.
        addLaunch {
            //这里做一层sp的缓存
            runCatching {
                // A missing or empty cache string skips this step. A parse failure is swallowed by
                // runCatching, so the network query still runs.
                UserStore.getTokenConfig(id).takeIf {
                    it.isNotEmpty()
                }?.let { json ->
                    GsonUtils.fromJson<List<TokenLaunchDappQuery.Token_detail_action>>(
                        json,
                        GsonUtils.getListType(TokenLaunchDappQuery.Token_detail_action::class.java)
                    )
                }?.forEachIndexed { index, action ->
                    if (index == 0) {
                        // Only indices 0 and 1 are used. With a single action, secondaryAction
                        // keeps whatever it held before.
                        primaryAction.postValue(action)
                    }
                    if (index == 1) {
                        secondaryAction.postValue(action)
                    }
                }
            }

            val tokenGraphQuery = TokenLaunchDappQuery(Optional.present(id))
            // execute() suspends this coroutine until the response arrives.
            val task = apolloClient.query(tokenGraphQuery).execute()
            val tokenDetailActions = task.data?.token_detail_action
            // A null list is not written, so the earlier cached actions stay for the next visit.
            if (tokenDetailActions != null) {
                // The cache is keyed by the token id, so each token keeps its own actions.
                val json = GsonUtils.toJson(tokenDetailActions)
                //写入sp缓存
                UserStore.setTokenConfig(id, json)
            }
            // The same first-two rule as for the cached list.
            tokenDetailActions?.forEachIndexed { index, action ->
                if (index == 0) {
                    primaryAction.postValue(action)
                }
                if (index == 1) {
                    secondaryAction.postValue(action)
                }
            }
        }
    }

    /**
     * 查询币是否添加在自定义的列表中
     */
    fun queryTokenWatch(id: String) {
        // Posts true when the watch table has a row for id, and false otherwise.
        addLaunch {
            val dao = AppDatabase.getInstance(Utils.getApp()).watchTokenDao()
            watched.postValue(dao.queryToken(id) != null)
        }
    }

    fun getWatchedLive() = watched

    /**
     * 加入自定义列表
     */
    fun watchToken(watchTokenEntry: WatchTokenEntry?) {
        addLaunch {
            // A null entry makes the coroutine return without touching the database.
            watchTokenEntry ?: return@addLaunch
            val dao = AppDatabase.getInstance(Utils.getApp()).watchTokenDao()
            // insertOrReplace keeps a single row when the same id is watched twice.
            dao.insertOrReplace(watchTokenEntry)
            // Re-reads the table through queryTokenWatch, so watched follows the stored state
            // rather than being set directly.
            queryTokenWatch(watchTokenEntry.id)
            // MarketUpdateEvent tells other EventBus subscribers that the watch list changed.
            EventBus.getDefault().post(MarketUpdateEvent())
        }
    }

    /**
     * 从自定义列表删除token
     */
    fun unWatchToken(id: String) {
        addLaunch {
            val dao = AppDatabase.getInstance(Utils.getApp()).watchTokenDao()
            dao.deleteToken(id)
            // The same re-read and event follow the delete as in watchToken.
            queryTokenWatch(id)
            EventBus.getDefault().post(MarketUpdateEvent())
        }
    }

    /**
     * 查询质押的原生币
     */
    fun getStakeToken() {
        addLaunch {
            // With no current wallet, an empty address is passed on.
            val wallet = WalletHelper.getCurrentWallet()
            // The repository result is posted as it is, null included.
            this@TokenDetailViewModel.tokenEntry.postValue(
                marketStats.getStakedNativeToken(
                    wallet?.address ?: "",
                    WalletHelper.currentChainId
                )
            )
        }
    }

    fun getTokenEntryLive() = tokenEntry

    /**
     * 查询币的问题列表
     */
    fun getQuestion(symbol: String?) {
        // A null or empty symbol returns without any request.
        if (symbol.isNullOrEmpty()) {
            return
        }
        addLaunch {
            // The language comes from the "sp_language" preference and defaults to "en" when
            // unset.
            val lang = SPUtils.getInstance().getString("sp_language", "en")
            this@TokenDetailViewModel.questions.postValue(
                gatewayApi.requestQuestion(
                    mapOf(
                        "symbol" to symbol,
                        "lang" to lang
                    )
                )
            )
        }
    }

    fun getQuestionsLive() = questions

    /**
     * 查询网络
     */
    fun getNetwork(chainId: Int) {
        addLaunch {
            // Only a found network is posted.
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryRPCNetworkByChainId(chainId)?.let {
                    this@TokenDetailViewModel.network.postValue(it)
                }
        }
    }

    fun getNetworkLive() = network

    fun getTokenInfoLive() = tokenInfo

    fun getLatestCandleLive() = latestCandle

    fun getCandlesListLive() = candlesList

    override fun onDestroy(owner: LifecycleOwner) {
        // cancelAllJob runs before the superclass handler. It stops the getTokenStock polling loop
        // along with any loads still pending.
        cancelAllJob()
        super.onDestroy(owner)
    }
}
