/*
 * Sends page-view analytics. Each call builds a synthetic URL from the page name, the current
 * chain id and optional parameters, then posts it on an IO coroutine through a lazily created
 * Retrofit service and ignores any failure.
 */
package app.util

import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.UrlApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PageEventUtil {
    private val apiLazy by lazy { createApi() }
    private fun createApi() = RetrofitCreator.createService("https://api.example/", UrlApi::class.java)
    fun getApi(): UrlApi {
        return apiLazy
    }

    fun logEvent(page: String, param: HashMap<String, String>? = null) {
        // A new coroutine scope is made per call, so events are fire-and-forget and never
        // cancelled.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                var params = ""
                // Parameters are appended unencoded as &key=value, so {tab=nft} yields
                // ...?chainId=<id>&tab=nft.
                param?.entries?.forEach {
                    params += "&${it.key}=${it.value}"
                }
                val body = mapOf<String, String>(
                    "name" to "pageview",
                    "url" to "http://iopay.android/$page?chainId=${WalletHelper.getCurrentChainId()}$params",
                    "domain" to "iopay.android"
                )
                PageEventUtil?.getApi()?.postFirebaseEvent("https://events.example/api/event", body)
            } catch (ee: Throwable) {
                // analytics failures are ignored
            }
        }

    }

    /**
     * All four aliases send the same pageview event.
     */
    fun trackPage(page: String) = logEvent(page)
    fun trackAction(page: String) = logEvent(page)
    fun trackEvent(page: String) = logEvent(page)
    fun logPageEvent(page: String) = logEvent(page)
}
