/*
 * Loads the visitor wallet home screen's banners and token list over GraphQL and publishes them
 * through LiveData. Each load runs inside addLaunch from BaseLaunchVM, queries through one lazily
 * built Apollo client, shapes the result, and posts it with postValue. loadHomeBanners filters and
 * sorts the server banners. loadTokens puts an entry built from the stored chain-4689 network row
 * ahead of the server tokens. When its launch reports an error, loadTokens hands off to
 * loadFallbackTokens, which posts a fixed parsed list or raises errorFlag.
 */
package io.selnorio.iopay.wallet.home

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import io.selnorio.api.HomeBannerQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import app.token.VisitorTokenModels

class WalletVisitorViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Built on first access through the client getter, so a view model that never loads creates no
     * Apollo client, and Kotlin's default lazy is synchronized, so concurrent first calls build
     * only one client.
     */
    private val clientLazy = lazy {
        ApolloClient.Builder()
            .serverUrl("https://api.wallet.example/v1/graphql")
            .okHttpClient(OkHttpProvider.client)
            .build()
    }
    private val client get() = clientLazy.value

    /**
     * Results arrive by postValue, which may be called off the main thread; several posts made
     * before the main thread runs leave only the last value.
     */
    val tokens = MutableLiveData<List<VisitorTokenModels.TokenItem>>()
    val banners = MutableLiveData<List<HomeBannerQuery.Home_banner>>()
    /**
     * Only loadFallbackTokens sets this in the code shown, and only to true; nothing here resets
     * it to false.
     */
    val errorFlag = MutableLiveData<Boolean>()

    fun loadHomeBanners() {
        // No onError handler is passed, so a failed banner query posts nothing and banners keeps
        // its previous value.
        addLaunch {
            val query = HomeBannerQuery()

            val response = client.query(query).execute()

            // Null when the response has no data. In the chain filter below, ?: true lets a null
            // chainIds through, but an empty string splits to [""], which lacks "4689", so only
            // the isNullOrEmpty clause admits it.
            val bannerList = response.data?.home_banner
            // A banner is kept when display is true and chainIds is null, empty or lists "4689"
            // exactly. "1,4689" passes, but "1, 4689" fails because of the space. A missing or
            // non-numeric min_android_version counts as 0 and must not exceed AppUtils.getAppVersionCode(). Ties
            // in order keep server order, since sortedWith is stable.
            bannerList?.filter { banner ->
                banner.display
            }?.filter { banner ->
                (banner.chainIds?.split(",")?.contains("4689") ?: true) || banner.chainIds.isNullOrEmpty()
            }?.filter { banner ->
                (banner.min_android_version?.toIntOrNull() ?: 0) <= AppUtils.getAppVersionCode()
            }?.sortedWith(HomeBannerOrderComparator())?.let {
                // Reached whenever home_banner is non-null, so when every banner is filtered out
                // an empty list is still posted and replaces the earlier banners; for example,
                // orders [3, null, 1] come out as [null, 1, 3].
                banners.postValue(it)
            }
        }
    }

    /**
     * Any failure that addLaunch reports for this launch, including one from the query or the
     * database read, goes to loadFallbackTokens.
     */
    fun loadTokens() {
        addLaunch(onError = {
            loadFallbackTokens(it)
        }) {
            val query = VisitorTokenModels()

            val newItems = mutableListOf<VisitorTokenModels.TokenItem>()

            val response = client.query(query).execute()

            // With no data or no tokenList, nothing is posted and the fallback is not used, since
            // this path throws no error.
            response.data?.tokenList?.let {
                // When no row exists for chain id 4689, every iotx field below is null and the
                // entry is still added.
                val iotx = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(4689)
                // Inserted at index 0 of the still-empty list, so this entry always precedes the
                // server tokens whatever their weight or rank.
                newItems.add(0, VisitorTokenModels.TokenItem("selnorio",
                    "{iotex:\"\"}", iotx?.currencySymbol, iotx?.currencyName, iotx?.logo, 0,
                    iotx?.currencyPrice, true, true, iotx?.sparkline_in_7d, iotx?.price_change_24h, "https://chain.example/", ""))

                // The inner it is the server item and shadows the outer tokenList; mapTo appends
                // in server order, and a null platforms becomes an empty string.
                it.mapTo(newItems) {
                    // Symbols geod and wnt, compared ignoring case, get a fixed logo in place of
                    // the server one, so "GEOD" and "Geod" both match.
                    VisitorTokenModels.TokenItem(it.id, it.platforms ?: "", it.symbol, it.name,
                        if (it.symbol.equals("geod", true)) "https://depinscan-prod.s3.amazonaws.com/depin/5d71a49231f89c2b9a3ed7c8c4a5f516.png"
                        else if (it.symbol.equals("wnt", true)) "https://depinscan-prod.s3.amazonaws.com/depin/f053a33f8c21cebb94e4662c449b6551.png"
                        else it.logo,
                        it.weight,
                        it.current_price, it.is_depin_token, it.is_official, it.sparkline_in_7d, it.price_change_24h, it.website, it.rank_point)
                }
                // Reached only when tokenList was non-null; an empty tokenList still posts a list
                // holding just the local entry.
                tokens.postValue(newItems)
            }
        }
    }

    // Built-in token list shown when the token query fails
    private fun loadFallbackTokens(error: Throwable){
        // Any Throwable from parsing is caught here and reported through errorFlag, so the error
        // path ends in this method.
        try{
            // Six entries in a fixed order, all with current_price and price_change_24h at 0. They
            // are posted unsorted, and their logos come straight from the JSON, so the geod/wnt
            // override in loadTokens does not apply.
            val fallback = "[{\n" +
                    "\t\"__typename\": \"\",\n" +
                    "\t\"current_price\": 0,\n" +
                    "\t\"id\": \"2\",\n" +
                    "\t\"is_depin_token\": true,\n" +
                    "\t\"is_official\": true,\n" +
                    "\t\"logo\": \"https://coin-images.coingecko.com/coins/images/3334/large/Token_Icon_Token_Icon.png?1727899869\",\n" +
                    "\t\"name\": \"SelnoRio\",\n" +
                    "\t\"platforms\": \"{selnorio:\\\"selnorio\\\"}\",\n" +
                    "\t\"price_change_24h\": 0,\n" +
                    "\t\"rank_point\": \"\",\n" +
                    "\t\"sparkline_in_7d\": \"\",\n" +
                    "\t\"symbol\": \"IOTX\",\n" +
                    "\t\"website\": \"https://chain.example/\",\n" +
                    "\t\"weight\": 0\n" +
                    "}, {\n" +
                    "\t\"__typename\": \"token_list_v4\",\n" +
                    "\t\"current_price\": 0,\n" +
                    "\t\"id\": \"geodnet\",\n" +
                    "\t\"is_depin_token\": true,\n" +
                    "\t\"is_official\": true,\n" +
                    "\t\"logo\": \"https://coin-images.coingecko.com/coins/images/31608/large/Circular_White.png?1696530424\",\n" +
                    "\t\"name\": \"Geodnet\",\n" +
                    "\t\"platforms\": {\n" +
                    "\t\t\"solana\": \"7JA5eZdCzztSfQbJvS8aVVxMFfd81Rs9VvwnocV1mKHu\",\n" +
                    "\t\t\"polygon-pos\": \"0xac0f66379a6d7801d7726d5a943356a172549adb\"\n" +
                    "\t},\n" +
                    "\t\"price_change_24h\": 0,\n" +
                    "\t\"rank_point\": 100010.000000000050,\n" +
                    "\t\"sparkline_in_7d\": \"\",\n" +
                    "\t\"symbol\": \"GEOD\",\n" +
                    "\t\"website\": \"https://geodnet.com/\",\n" +
                    "\t\"weight\": 1\n" +
                    "}, {\n" +
                    "\t\"__typename\": \"token_list_v4\",\n" +
                    "\t\"current_price\": 0,\n" +
                    "\t\"id\": \"wicrypt\",\n" +
                    "\t\"is_depin_token\": true,\n" +
                    "\t\"is_official\": true,\n" +
                    "\t\"logo\": \"https://coin-images.coingecko.com/coins/images/21223/large/wicrypt.PNG?1696520597\",\n" +
                    "\t\"name\": \"Wicrypt\",\n" +
                    "\t\"platforms\": {\n" +
                    "\t\t\"polygon-pos\": \"0x82a0e6c02b91ec9f6ff943c0a933c03dbaa19689\",\n" +
                    "\t\t\"arbitrum-one\": \"0xad4b9c1fbf4923061814dd9d5732eb703faa53d4\"\n" +
                    "\t},\n" +
                    "\t\"price_change_24h\": 0,\n" +
                    "\t\"rank_point\": 100010.000000000002,\n" +
                    "\t\"sparkline_in_7d\": \"\",\n" +
                    "\t\"symbol\": \"WNT\",\n" +
                    "\t\"website\": \"https://wicrypt.com/\",\n" +
                    "\t\"weight\": 0\n" +
                    "}, {\n" +
                    "\t\"__typename\": \"token_list_v4\",\n" +
                    "\t\"current_price\": 0,\n" +
                    "\t\"id\": \"dimo\",\n" +
                    "\t\"is_depin_token\": true,\n" +
                    "\t\"is_official\": true,\n" +
                    "\t\"logo\": \"https://coin-images.coingecko.com/coins/images/28383/large/square_coin_720.png?1732072773\",\n" +
                    "\t\"name\": \"DIMO\",\n" +
                    "\t\"platforms\": {\n" +
                    "\t\t\"ethereum\": \"0x5fab9761d60419c9eeebe3915a8fa1ed7e8d2e1b\",\n" +
                    "\t\t\"polygon-pos\": \"0xe261d618a959afffd53168cd07d12e37b26761db\"\n" +
                    "\t},\n" +
                    "\t\"price_change_24h\": 0,\n" +
                    "\t\"rank_point\": 100010.000000000046,\n" +
                    "\t\"sparkline_in_7d\": \"\",\n" +
                    "\t\"symbol\": \"DIMO\",\n" +
                    "\t\"website\": \"https://dimo.zone\",\n" +
                    "\t\"weight\": 5\n" +
                    "}, {\n" +
                    "\t\"__typename\": \"token_list_v4\",\n" +
                    "\t\"current_price\": 0,\n" +
                    "\t\"id\": \"xnet-mobile-2\",\n" +
                    "\t\"is_depin_token\": false,\n" +
                    "\t\"is_official\": false,\n" +
                    "\t\"logo\": \"https://coin-images.coingecko.com/coins/images/39772/large/xnetlogonew.png?1724176673\",\n" +
                    "\t\"name\": \"XNET Mobile\",\n" +
                    "\t\"platforms\": {\n" +
                    "\t\t\"solana\": \"xNETbUB7cRb3AAu2pNG2pUwQcJ2BHcktfvSB8x1Pq6L\"\n" +
                    "\t},\n" +
                    "\t\"price_change_24h\": 0,\n" +
                    "\t\"rank_point\": 7.0193200000000000E-12,\n" +
                    "\t\"sparkline_in_7d\": \"\",\n" +
                    "\t\"symbol\": \"XNET\",\n" +
                    "\t\"website\": null,\n" +
                    "\t\"weight\": 0\n" +
                    "}, {\n" +
                    "\t\"__typename\": \"token_list_v4\",\n" +
                    "\t\"current_price\": 0,\n" +
                    "\t\"id\": \"wifi\",\n" +
                    "\t\"is_depin_token\": true,\n" +
                    "\t\"is_official\": true,\n" +
                    "\t\"logo\": \"https://coin-images.coingecko.com/coins/images/29533/large/IMG_4643.png?1696528475\",\n" +
                    "\t\"name\": \"WiFi Map\",\n" +
                    "\t\"platforms\": {\n" +
                    "\t\t\"polygon-pos\": \"0xe238ecb42c424e877652ad82d8a939183a04c35f\"\n" +
                    "\t},\n" +
                    "\t\"price_change_24h\": 0,\n" +
                    "\t\"rank_point\": 100010.000000000012,\n" +
                    "\t\"sparkline_in_7d\": \"\",\n" +
                    "\t\"symbol\": \"WIFI\",\n" +
                    "\t\"website\": \"https://www.wifimap.io/\",\n" +
                    "\t\"weight\": 2\n" +
                    "}]"

            // getListType gives Gson the element type, so it builds TokenItem objects rather than
            // generic maps.
            val fallbackDataList = GsonUtils.fromJson<ArrayList<VisitorTokenModels.TokenItem>>(
                fallback, GsonUtils.getListType(VisitorTokenModels.TokenItem::class.java))

            tokens.postValue(fallbackDataList)
        }catch(e: Throwable){
            // On failure, tokens keeps what it held before, and observers learn of the failure
            // only through errorFlag.
            errorFlag.postValue(true)
        }

    }
}
