/*
 * Backs the DApp discovery hot page. Each load method starts its own background launch and posts
 * its result to its own LiveData, so the methods can be called in any order. Banners come from a
 * GraphQL query, hot and recent DApps come from the local database, and the current network comes
 * from the wallet helper.
 */
package io.selnorio.iopay.dapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.okHttpClient
import com.blankj.utilcode.util.Utils
import io.selnorio.api.DiscoveryBannerQuery
import io.selnorio.api.type.order_by
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DiscoverDApps
import io.selnorio.iopay.data.db.RPCNetwork
import language.AppLanguage
import language.LanguageManager
import app.util.DAppUtil
import app.util.DateUtils
import app.util.WalletHelper

class DAppHotViewModel(application: Application) : BaseLaunchVM(application) {

    val bannersLiveData = MutableLiveData<List<DiscoveryBannerQuery.Discovery_banner>>()
    val networkLiveData = MutableLiveData<RPCNetwork>()
    val hotDAppsLiveData = MutableLiveData<List<DiscoverDApps>>()
    val myDAppsLiveData = MutableLiveData<List<DiscoverDApps>>()

    /**
     * Built on the first banner load and reused for later queries, and it shares the app's OkHttp
     * client.
     */
    private val apolloClient: ApolloClient by lazy {
        ApolloClient.Builder()
            .serverUrl("https://api.wallet.example/v1/graphql")
            .okHttpClient(OkHttpProvider.getClient())
            .build()
    }

    fun loadCurrentNetwork() {
        addLaunch {
            networkLiveData.postValue(WalletHelper.getCurrentNetwork())
        }
    }

    fun loadDiscoverBanner() {
        // A failed request posts an empty list so observers still receive a result; a response
        // without banner data posts nothing.
        addLaunch(onError = {
            bannersLiveData.postValue(emptyList())
        }) {
            apolloClient
                .query(DiscoveryBannerQuery(Optional.present(order_by.desc)))
                .execute().data?.discovery_banner?.let {
                    val language = LanguageManager.currentLanguage(Utils.getApp()).code
                    var banners = it.filter { banner ->
                        banner.area == language
                    }
                    // Fall back to English banners when none match the current language
                    if (banners.isEmpty()) {
                        banners = it.filter { banner ->
                            banner.area == AppLanguage.ENGLISH.code
                        }
                    }
                    // Banners with no expiration_at are kept. Because the expiry and type filters
                    // run after the language choice, current-language banners that are all expired
                    // or not of the discover type give an empty result instead of English banners.
                    bannersLiveData.postValue(banners.filter { banner ->
                        banner.expiration_at?.let { time ->
                            DateUtils.isExpired(time as String).not()
                        } ?: true
                    }.filter { banner ->
                        banner.type == "discover"
                    })
                }
        }
    }

    fun loadHotDApps() {
        addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val dApps = db.discoverDapps().queryByPopularity("hot")
            hotDAppsLiveData.postValue(dApps)
        }
    }

    fun loadMyDApps() {
        addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val dApps = db.dAppSort().queryDAppByLast()
            // Keeps the first four rows in query order, then converts each one: 7 stored rows give
            // rows 0 to 3, while 3 rows are all kept.
            val list = (if (dApps.size > 4) dApps.subList(0, 4) else dApps).map {
                DAppUtil.toDiscoverDApp(it)
            }
            myDAppsLiveData.postValue(list)
        }
    }
}
