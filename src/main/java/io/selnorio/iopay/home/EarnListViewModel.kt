/*
 * Fetches the earning banners and the earning list from a GraphQL endpoint and publishes each
 * through its own LiveData. The list load first posts whatever entries are stored in the local
 * database. It then queries the server, maps every returned row to an EarnDAppEntry with defaults
 * for missing values, replaces the stored rows and posts the fresh list. Both loads share one
 * Apollo client, which is built on first use.
 */
package io.selnorio.iopay.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.apollographql.apollo3.network.okHttpClient
import io.selnorio.api.EarnBannerQuery
import io.selnorio.api.EarnListQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.EarnDAppEntry
import com.apollographql.apollo3.ApolloClient

class EarnListViewModel(application: Application)
    : BaseLaunchVM(application) {

    /**
     * Posted only when the response carries a banner list; a null list leaves the previous value
     * in place.
     */
    val earnBanners = MutableLiveData<List<EarnBannerQuery.Iopay_earning_banner?>>()
    val earnList = MutableLiveData<List<EarnDAppEntry>>()

    /**
     * Built once per ViewModel on the first query and reused by both loads, on top of the OkHttp
     * client from OkHttpProvider.
     */
    private val apolloClient: ApolloClient by lazy {
        val builder = ApolloClient.Builder()
            .serverUrl("https://api.wallet.example/v1/graphql")
        builder.okHttpClient(OkHttpProvider.getClient())
            .build()
    }

    fun loadEarnBanner() {
        addLaunch {
            val query = EarnBannerQuery()
            val response = apolloClient.query(query).execute()
            val list = response.data?.iopay_earning_banner
            if (list != null) {
                earnBanners.postValue(list)
            }
        }
    }

    fun loadEarnList() {
        addLaunch {
            // Show the cached entries before the network result arrives
            val cache = AppDatabase.getInstance(Utils.getApp())
                .earnDAppDao()
                .queryAll()
            // On a first run the database may hold nothing yet, so only the network result below
            // reaches observers.
            if (cache != null) {
                earnList.postValue(cache!!)
            }

            val query = EarnListQuery()
            val response = apolloClient.query(query).execute()
            // Missing response data becomes an empty list, which still goes through the delete and
            // the post below, so the screen and the stored rows end up empty.
            val list = response.data?.iopay_earning_list.orEmpty()
            // APY values go through toString, so "4.5" becomes 4.5F, while a null or unparsable
            // value becomes "null" or text and falls back to 0F; null terms and order become 0.
            val earnDAppList = ArrayList<EarnDAppEntry>().apply {
                list.forEach {
                    add(
                        EarnDAppEntry(
                            id = it.id,
                            apyEnd = it.apy_end.toString().toFloatOrNull() ?: 0F,
                            apyStart = it.apy_start.toString().toFloatOrNull() ?: 0F,
                            mainToken = it.main_token.orEmpty(),
                            projectIcon = it.project_icon,
                            projectName = it.project_name,
                            termEnd = it.term_end ?: 0,
                            termStart = it.term_start ?: 0,
                            type = it.type,
                            projectLink = it.project_link.orEmpty(),
                            nativeLink = it.native_link.orEmpty(),
                            order = it.order ?: 0
                        )
                    )
                }
            }
            // Deleting before inserting keeps entries the server no longer returns from surviving
            // in the cache for the next cached display.
            AppDatabase.getInstance(Utils.getApp()).earnDAppDao().deleteAll()
            AppDatabase.getInstance(Utils.getApp()).earnDAppDao().insertOrReplace(*earnDAppList.toTypedArray())
            // Posts the mapped list in server order rather than re-reading it from the database.
            earnList.postValue(earnDAppList)
        }
    }
}
