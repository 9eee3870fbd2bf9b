/*
 * Loads the data behind the home screen and publishes it through LiveData fields that the UI
 * observes. Each fetch method starts its own coroutine with addLaunch and posts only when it has a
 * result, so a missing response leaves the previous value in place. GraphQL calls go through one
 * Apollo client, while network and wallet come from WalletHelper and are also written to UserStore
 * and GlobalState. The banner filter reads UserStore's chain id and all-network flag at the moment
 * it runs.
 */
package io.selnorio.iopay.wallet.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.push.GiftRepo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.okHttpClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

import io.selnorio.api.HomeBannerQuery
import io.selnorio.api.HomePostEventQuery
import io.selnorio.api.type.order_by
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.Wallet

import kotlinx.coroutines.delay

import query.AppVersionQuery

import app.util.DateUtils
import app.util.GlobalState
import app.util.WalletHelper

class HomeViewModel(application: Application) : BaseLaunchVM(application) {
    val bannersLiveData = MutableLiveData<List<HomeBannerQuery.Home_banner>>()
    val networkLiveData = MutableLiveData<RPCNetwork>()
    val tokenCategoriesLiveData = MutableLiveData<ArrayList<String>>()
    val walletLiveData = MutableLiveData<Wallet>()
    val postEventLiveData = MutableLiveData<HomePostEventQuery.Home_post_event>()
    val updateLiveData = MutableLiveData<AppVersionQuery.VersionControlAndroid>()
    val solanaLiveData = MutableLiveData<Boolean>()
    val guideLiveData = MutableLiveData<Boolean>()

    /**
     * Lazy, so the repo is only created on the first observeVersion call.
     */
    private val versionChecker by lazy { GiftRepo() }
    private val apiClient: ApolloClient = ApolloClient.Builder()
        .serverUrl("https://api.wallet.example/v1/graphql")
        .okHttpClient(OkHttpProvider.getClient())
        .build()

    /**
     * Banners pass three filters in order (display flag, chain, minimum app version) and are then
     * sorted ascending by order; null data posts nothing.
     */
    fun fetchHomeBanner() {
        val query = HomeBannerQuery()
        addLaunch {
            apiClient.query(query).execute().data?.home_banner?.let {
                val tmp = ArrayList<HomeBannerQuery.Home_banner>()
                for (item in it) {
                    if (item.display) {
                        tmp.add(item)
                    }
                }

                // Keep banners for the current chain, for all networks, or without a chain restriction
                val set = ArrayList<HomeBannerQuery.Home_banner>()
                for (item in tmp) {
                    val ids = item.chainIds
                    val list = ids?.split(",")
                    // chainIds is split on commas without trimming. Example: "1,4689" with chain
                    // 4689 is kept, "1" is dropped unless allNetwork is set, and null or "" always
                    // passes.
                    if ((ids != null && list != null && list.contains(UserStore.chainId.toString())) || UserStore.allNetwork ||
                        (ids == null || ids.isEmpty())) {
                        set.add(item)
                    }
                }

                val rest = ArrayList<HomeBannerQuery.Home_banner>()
                for (item in set) {
                    // A missing or non-numeric value counts as 0. A minimum of 120 shows from
                    // version code 120.
                    val min = item.min_android_version?.toIntOrNull() ?: 0
                    if (min <= AppUtils.getAppVersionCode()) {
                        rest.add(item)
                    }
                }
                // sortedWith returns a new stable-sorted list, so banners with equal or null order
                // (null counts as 0) keep the server's order.
                rest.sortedWith(object : Comparator<HomeBannerQuery.Home_banner> {
                    override fun compare(o1: HomeBannerQuery.Home_banner?, o2: HomeBannerQuery.Home_banner?): Int {
                        val index1 = o1?.order ?: 0
                        val index2 = o2?.order ?: 0
                        return compareValues(index1, index2)
                    }
                }).let { bannersLiveData.postValue(it) }
            }
        }
    }

    fun fetchHomePost() {
        val query = HomePostEventQuery(Optional.presentIfNotNull(order_by.desc))
        addLaunch {
            val event = apiClient.query(query).execute().data?.home_post_event
            // Posts the first event whose start/end period contains the current time according to
            // DateUtils; if none matches, nothing is posted.
            event?.firstOrNull {
                DateUtils.isWithinPeriod(it.start_at as String, it.end_at as String)
            }?.let { postEventLiveData.postValue(it) }
        }
    }

    fun observeVersion() {
        versionChecker.fetchAppVersion {
            // postValue can be called from whatever thread the repo's callback uses.
            updateLiveData.postValue(it)
        }
    }

    fun checkFirstSolana() {
        addLaunch {
            val count = AppDatabase.getInstance(Utils.getApp()).mnemonicDao().count()
            val first = SPUtils.getInstance().getBoolean("sp_key_first_switch_to_solana_v2", true)
            // True only when the flag has never been cleared (it defaults to true) and no mnemonic
            // is stored.
            solanaLiveData.postValue(first && count == 0)
        }
    }

    fun fetchCurNetwork() {
        addLaunch {
            val network = WalletHelper.getCurrentNetwork()
            network?.let { item ->
                networkLiveData.postValue(item)
                // token_category is a JSON string array; a null parse result is posted as an empty
                // list so observers never get null.
                val categories = GsonUtils.fromJson<ArrayList<String>>(item.token_category, GsonUtils.getListType(String::class.java))
                tokenCategoriesLiveData.postValue(categories ?: arrayListOf())
                UserStore.saveNetwork(item)
            }
        }
    }

    fun fetchCurWallet() {
        addLaunch {
            val wallet = WalletHelper.getCurrentWallet()
            wallet?.let { item ->
                GlobalState.setWallet(item)
                walletLiveData.postValue(item)
            }
        }
    }

    fun fetchGuide() {
        addLaunch {
            val step = SPUtils.getInstance().getBoolean("sp_guide_step", false)
            val showGuide = !step && WalletHelper.hasWallet()
            // The guide decision is made before the one-second delay; only the posting is delayed.
            delay(1000L)
            guideLiveData.postValue(showGuide)
        }
    }
}
