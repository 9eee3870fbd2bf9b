/*
 * Reads locally saved DApp entries from the app database, searches them, deletes one by url, and
 * fetches a purchased-DApp list over GraphQL. Each action runs inside addLaunch and reports its
 * outcome through postValue to a private LiveData, which observers read through the public
 * getters. loadMyDApps and loadSearchDApps both write myDApps, so whichever call finishes last
 * decides what observers see.
 */
package io.selnorio.iopay.dapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.api.BuyDAppQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DiscoverDApps
import app.util.DAppUtil
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient

class MyDAppViewModel(application: Application) : BaseLaunchVM(application) {

    // 我的DApps列表
    private val myDApps = MutableLiveData<List<DiscoverDApps>>()
    // 删除DApp结果
    private val deleteResult = MutableLiveData<Boolean>()
    // 购买DApp列表
    private val buyDApps = MutableLiveData<List<BuyDAppQuery.Buy_selnorio>>()

    // 延迟初始化 GraphQL 客户端
    private val apiClientLazy: Lazy<ApolloClient> = lazy { createApiClient() }
    /**
     * The GraphQL client is built on the first buyDApp call and the same instance is reused for
     * every later query.
     */
    private val apiClient get() = apiClientLazy.value

    private fun createApiClient() = ApolloClient.Builder().serverUrl("https://api.wallet.example/v1/graphql")
        .okHttpClient(OkHttpProvider.getClient())
        .build()

    /**
     * These getters hand out the mutable LiveData itself, so holders can also post values to it.
     */
    val buyDAppsLiveData get() = buyDApps
    val deleteResultLiveData get() = deleteResult
    val myDAppsLiveData get() = myDApps


    // 查询购买DApp列表，按标题排序（不区分大小写）
    fun buyDApp() {
        addLaunch {
            val query = BuyDAppQuery()
            // With no data or no buy_selnorio list, nothing is posted and observers keep the previous
            // value. Titles compare lowercased, so "apple" sorts before "Zed", which plain
            // compareTo would put first.
            apiClient.query(query).execute().let { response ->
                response.data?.let { data ->
                    data.buy_selnorio?.let { sortedList ->
                        buyDAppsLiveData.postValue(sortedList.sortedWith { buy1, buy2 ->
                            buy1.title.lowercase().compareTo(buy2.title.lowercase())
                        })
                    }
                }
            }
        }
    }

    // 根据url删除DApp
    fun deleteDApp(url: String) {
        addLaunch {
            val context = Utils.getApp()
            // If no saved row matches the url, nothing is deleted.
            AppDatabase.getInstance(context).dAppSort().find(url)?.let {
                AppDatabase.getInstance(Utils.getApp()).dAppSort().deleteDAppSort(it)
            }
            // True is posted whether or not a row was actually removed.
            deleteResultLiveData.postValue(true)
        }
    }

    // 获取本地保存的“我的DApps”列表
    fun loadMyDApps() {
        addLaunch {
            val context = Utils.getApp()
            val dApps = ArrayList<DiscoverDApps>()
            // Rows are converted one by one with DAppUtil and kept in the order queryAll returns
            // them.
            AppDatabase.getInstance(context).dAppSort().queryAll().forEach {
                dApps.add(DAppUtil.toDiscoverDApp(it))
            }
            myDAppsLiveData.postValue(dApps)
        }
    }

    // 搜索我的DApps
    fun loadSearchDApps(query: String) {
        addLaunch {
            val context = Utils.getApp()
            val dApps = ArrayList<DiscoverDApps>()
            // A null search result leaves dApps empty, so an empty list is posted and the shown
            // list is cleared.
            AppDatabase.getInstance(context).dAppSort().searchDApps(query)
                ?.forEach {
                    dApps.add(DAppUtil.toDiscoverDApp(it))
                }
            myDAppsLiveData.postValue(dApps)
        }
    }
}
