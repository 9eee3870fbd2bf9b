/*
 * Loads prediction-market data for the UI: tab tags, paged event lists, search results and a
 * delayed copy of the search text, each published through its own LiveData. Every request sends
 * the app language as a two-letter code and goes through one lazily created gateway client. An
 * isLoading flag makes a fetchPredicts call return at once while a page is still loading. Page 0
 * replaces the event list and later pages are appended to it.
 */
package io.selnorio.iopay.market

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.bean.PolyMarketTab
import io.selnorio.iopay.data.bean.PredictBean
import io.selnorio.iopay.data.bean.SearchPredictBean
import kotlinx.coroutines.delay
import language.AppLanguage
import language.LanguageManager

class PredictViewModel(application: Application) : BaseLaunchVM(application) {

    val tabs = MutableLiveData<List<PolyMarketTab>>()
    val predicts = MutableLiveData<List<PredictBean>>()
    val searchResults = MutableLiveData<List<SearchPredictBean>>()
    /**
     * fetchPredicts reads this when each request starts, so it must be set before the call for a
     * new query to apply.
     */
    var searchQuery = ""
    val searchText = MutableLiveData<String>()

    /**
     * Set by fetchPredicts and cleared when its block finishes or fails; while true, further page
     * requests are dropped, not queued.
     */
    private var isLoading = false

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Any language not listed here falls back to "en".
     */
    fun getLanguageCode(): String {
        return when(LanguageManager.getAppLanguage(Utils.getApp())) {
            AppLanguage.FR -> "fr"
            AppLanguage.CHINESE -> "zh"
            AppLanguage.SPANISH -> "es"
            AppLanguage.RUSSIA -> "ru"
            AppLanguage.DE -> "de"
            else -> "en"
        }
    }

    /**
     * Built on first access, so the Retrofit service is created once per view model and only when
     * a request is first made.
     */
    private val apiLazy:IoPayGatewayApi by lazy {
        createApi()
    }

    private val api
        get() = apiLazy

    /**
     * These extensions can reach the view model's private isLoading and api because a companion
     * shares its class's private scope.
     */
    private companion object {
        private fun createApi() : IoPayGatewayApi = RetrofitCreator.createService("https://gateway-prod.example", IoPayGatewayApi::class.java)

        private fun PredictViewModel.getApi() = api

        private val PredictViewModel.language
            get() = getLanguageCode()

        /**
         * Clearing the flag on failure lets the next fetchPredicts call through instead of
         * blocking paging for good.
         */
        private fun PredictViewModel.onPredictError(it: Throwable) {
            isLoading = false
        }

        /**
         * A failed search shows an empty result list rather than the previous results.
         */
        private fun PredictViewModel.onSearchError(it: Throwable) {
            searchResults.postValue(listOf())
        }
    }

    fun fetchPredicts(page: Int) {
        if (isLoading) return
        isLoading = true

        addLaunchSingle(
            tag = "polyMarketEvents",
            onError = { onPredictError(it) }
        ) {
            // A failed request yields null here, so nothing is posted, but setLoading(false) below
            // still runs.
            runCatching {
                getApi().getEvents(
                    language = language,
                    search = searchQuery,
                    page = page
                )
            }.getOrNull()?.data?.data?.let {
                // This is null when nothing has been posted yet, and then even a later page
                // replaces the list; with page 1, 20 items shown and 10 new ones, 30 are posted.
                val list = predicts.value?.toMutableList()
                // The first page replaces the list, later pages are appended
                if (page == 0 || list == null) {
                    predicts.postValue(it)
                } else {
                    list.addAll(it)
                    predicts.postValue(list)
                }
            }
            setLoading(false)
        }
    }

    fun loadTabs() {
        // Null data leaves the current tabs untouched.
        addLaunch {
            getApi()
                .getTagSlugs(language)
                .data
                ?.let {
                    tabs.postValue(it)
                }
        }
    }

    fun searchMarket(search: String) {
        addLaunchSingle(
            tag = "searchMarketToken",
            onError = { onSearchError(it) }
        ) {
            // An empty query clears the results without a network call.
            if (search.isEmpty()) {
                searchResults.postValue(listOf())
                return@addLaunchSingle
            }
            // Null data or events keeps the previous results.
            getApi()
                .searchEvents(language, search)
                .data
                ?.events
                ?.apply {
                    searchResults.postValue(this)
                }
        }
    }

    fun searchPredictText(text: String) {
        // Debounce: the text is published only after a short pause
        addLaunchSingle(tag = "searchPredictText") {
            delay(800)
            searchText.postValue(text)
        }
    }
}
