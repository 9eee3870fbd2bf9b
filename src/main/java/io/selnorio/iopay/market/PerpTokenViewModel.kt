/*
 * Fetches the perpetual token list from the gateway in the app's language and publishes it through
 * perpTokens, falling back to a bundled JSON asset when the call fails. The loaded response is
 * cached in perpTokensResp, so searchPerpToken only has data after getPerpToken has run.
 * sortTokens is a pure helper driven by the sortType and descending fields.
 */
package io.selnorio.iopay.market

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import language.AppLanguage
import language.LanguageManager
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.bean.PerpToken
import io.selnorio.iopay.data.bean.PerpTokensResp
import app.util.AssetReader
import app.utils.ToastUtils2.parseBigDecimal as safeBigDecimal

class PerpTokenViewModel(application: Application) : BaseLaunchVM(application) {


    private var perpTokensResp: PerpTokensResp? = null

    val perpTokens: MutableLiveData<List<PerpToken>> = MutableLiveData<List<PerpToken>>()

    private val gatewayApi by lazy {
        RetrofitCreator.createService("https://gateway-prod.example", IoPayGatewayApi::class.java)
    }

    fun getPerpToken() {
        addLaunch {
            var apiLang = "en"
            // Maps the app language to the gateway's locale code; any language not listed,
            // including English, uses en.
            when (LanguageManager.getLanguage(Utils.getApp())) {
                AppLanguage.DE -> apiLang = "de"
                AppLanguage.RUSSIA -> apiLang = "ru"
                AppLanguage.KOREAN -> apiLang = "ko"
                AppLanguage.TURKISH -> apiLang = "tr"
                AppLanguage.CHINESE -> apiLang = "zh-CN"
                AppLanguage.SPANISH -> apiLang = "es-LA"
                else -> {
                    apiLang = "en"
                }
            }
            // runCatching turns any request exception into null, which also clears an earlier
            // cached response before the fallback check.
            kotlin.runCatching { gatewayApi.getPerpTicker(apiLang) }.getOrNull().also { perpTokensResp = it  }
            // Fall back to the bundled token list when the request fails
            if (null == perpTokensResp) {
                val json = AssetReader.readAsset("market_perp_token_list.json")
                perpTokensResp = GsonUtils.fromJson(json, PerpTokensResp::class.java)
            }
            // When the response has no data list, nothing is posted and observers keep their
            // previous value.
            perpTokensResp?.data?.let {
                perpTokens.postValue(it)
            }
        }
    }

    fun searchPerpToken(search: String) {
        // Filters always start from the full cached list, so successive searches don't narrow each
        // other; before any load this list is empty.
        var list = perpTokensResp?.data ?: emptyList()
        addLaunchSingle("searchMarketToken", onError = {
            perpTokens.postValue(emptyList())
        }) {
            if (search.isNullOrEmpty()) {
                perpTokens.postValue(list)
                return@addLaunchSingle
            }
            list = list
                .filter { it.symbol?.contains(search, ignoreCase = true) == true }
            perpTokens.postValue(list)
        }
    }

    // 1: volume, 2: symbol, 3: last price, 4: price change
    var sortType = -1
    var descending: Boolean = false

    /**
     * Descending numeric orders negate the key: volumes 5 and 10 give keys -5 and -10, so 10 comes
     * first. An unknown sortType, including the initial -1, returns the list unchanged.
     */
    fun sortTokens(list: List<PerpToken>) : List<PerpToken> = when (sortType) {
        1 -> list.sortedBy {
            if (descending)
                safeBigDecimal(it.volume).negate()
            else safeBigDecimal(it.volume)
        }
        2 -> if (descending) {
            // compareValues puts null symbols first, so reversing the result moves them last.
            list.sortedWith(SymbolOrderComparator<PerpToken>()).reversed()
        } else {
            list.sortedWith(SymbolOrderComparatorAlt<PerpToken>())
        }
        3 -> list.sortedBy {
            if (descending)
                safeBigDecimal(it.lastPrice).negate()
            else safeBigDecimal(it.lastPrice)
        }
        4 -> list.sortedBy {
            if (descending)
                safeBigDecimal(it.priceChangePercent).negate()
            else safeBigDecimal(it.priceChangePercent)
        }
        else -> list
    }

}
