/*
 * Keeps the DApp discovery data up to date for its observers. fetchDApps pulls the latest DApp
 * list over REST, replaces the rows in the local Room table and can then post true to
 * updateStatus. loadDApps and refreshDAppsIfDayChanged decide when that fetch runs.
 * loadDAppsCategory queries categories over GraphQL, falls back to a bundled JSON asset and posts
 * the list with a Home entry in front. Both network clients are built lazily on first use and then
 * reused.
 */
package io.selnorio.iopay.dapp.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.okHttpClient

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

import io.selnorio.api.DAppCategoriesQuery
import io.selnorio.api.type.order_by
import io.selnorio.base.OkHttpProvider
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayRestApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DiscoverDApps

import app.util.AssetReader
import app.util.DateUtils
import rc.Analytics as FirebaseLogger

class DiscoverViewModel(application: Application): BaseLaunchVM(application) {

    private val categories = MutableLiveData<List<DAppCategoriesQuery.Dapp_category>>()
    /**
     * Lazy, so no Apollo or Retrofit client is built until a fetch or query first needs it.
     */
    private val apolloClientLazy = lazy { createApolloClient() }
    private val restApiLazy = lazy { createRestApi() }
    private val updateStatus = MutableLiveData<Boolean>()

    private fun getApolloClient(): ApolloClient {
        return apolloClientLazy.value
    }

    fun getRestApi(): IoPayRestApi {
        return restApiLazy.value
    }
    fun getCategories(): MutableLiveData<List<DAppCategoriesQuery.Dapp_category>> {
        return categories
    }

    fun getUpdateStatus(): MutableLiveData<Boolean> {
        return updateStatus
    }

    /**
     * Any failure in the launched block goes to onFetchError. A null list posts nothing. An empty
     * list skips the delete, so the stored rows survive, and still posts true when postStatus is
     * set.
     */
    fun fetchDApps(postStatus: Boolean) {
        addLaunchNoCancel("fetchDApps", onError = { onFetchError(it) }) {
            val dAppList = getRestApi().dAppList()
            dAppList.dapp_list_latest_v2?.let {
                if (it.isNotEmpty()) {
                    AppDatabase.getInstance(Utils.getApp()).discoverDapps()
                        .deleteAllDApp()
                }
                // Rows are inserted one at a time. Null fields become empty strings, weight
                // becomes 0 and is_hot becomes false, so a sparse entry is still stored.
                it.forEach { dApp ->
                    AppDatabase.getInstance(Utils.getApp()).discoverDapps().insertDApp(
                        DiscoverDApps(
                            dApp.url?:"",
                            dApp.img_url?:"",
                            dApp.content_cn?:"",
                            dApp.content?:"",
                            dApp.chains?:"",
                            dApp.id.toString(),
                            dApp.tags?:"",
                            dApp.title?:"",
                            dApp.popularity?:"",
                            dApp.weight?:0,
                            dApp.is_hot?:false
                        )
                    )
                }

                //notify observers that the stored list was updated
                if (postStatus) {
                    getUpdateStatus().postValue(true)
                }
            }
        }
    }

    fun refreshDAppsIfDayChanged() {
        val dateUtils = DateUtils.instance
        // Comparing formatted dates limits refreshes to one per formatted day. The timestamp is
        // saved before fetching, so a failed fetch is not retried until the day changes.
        if (dateUtils.formatDate(UserStore.dAppTime) != dateUtils.formatDate(System.currentTimeMillis())) {
            UserStore.dAppTime = System.currentTimeMillis()
            fetchDApps(true)
        }
    }

    fun loadDApps() {
        addLaunch {
            // A network fetch runs only when the table is empty. Otherwise the stored rows count
            // as current and observers are told at once.
            if (AppDatabase.getInstance(Utils.getApp()).discoverDapps().count() == 0) {
                fetchDApps(true)
            }
            else {
                getUpdateStatus().postValue(true)
            }
        }
    }

    fun loadDAppsCategory() {
        addLaunch {
            val query = DAppCategoriesQuery(Optional.present(order_by.asc))
            addLaunch {
                // runCatching turns any query failure into null, so a network error and an empty
                // result both reach the asset fallback.
                var dappCategory: List<DAppCategoriesQuery.Dapp_category>? = runCatching {
                    getApolloClient().query(query).execute().data?.dapp_category
                }.getOrNull()

                // fall back to the bundled category list
                if (dappCategory.isNullOrEmpty()) {
                    dappCategory = GsonUtils.fromJson<List<DAppCategoriesQuery.Dapp_category>>(
                        AssetReader.instance.readAsset("dapp_category.json"),
                        GsonUtils.getListType(DAppCategoriesQuery.Dapp_category::class.java)
                    )
                }

                // If the asset cannot be parsed either, no category list is posted.
                if (dappCategory != null) {
                    val temp = arrayListOf<DAppCategoriesQuery.Dapp_category>()
                    // A synthetic Home entry always comes first: three fetched categories post a
                    // list of four.
                    temp.add(0, DAppCategoriesQuery.Dapp_category("","Home",0,false,null))
                    temp.addAll(dappCategory)
                    getCategories().postValue(temp)
                }
            }
        }
    }

    /**
     * Reached only from fetchDApps. The event is tagged with that endpoint's name, and the message
     * can be null.
     */
    private fun onFetchError(error: Throwable) {
        val param = Bundle()
        param.putString("api", "dapp_list_latest_v2")
        param.putString("msg", error.message)
        FirebaseLogger.instance.logEventWithParams("api_error_catch", param)
    }


    companion object {
        private fun createRestApi() = RetrofitCreator.createService("https://api.wallet.example/api/rest/", IoPayRestApi::class.java)

        private fun createApolloClient(): ApolloClient {
            val serverUrl = "https://api.wallet.example/v1/graphql"
            return ApolloClient.Builder()
                .serverUrl(serverUrl)
                .okHttpClient(OkHttpProvider.getClient())
                .build()
        }
    }
}
