/*
 * Backs a wallet home screen by loading the current network and wallet, news banners, a post
 * event, gift data, guide visibility and DApp promotions, and publishing each result through its
 * own LiveData. Most loaders run inside addLaunch and publish with postValue, which works from
 * background threads. Banners and post events come from the same GraphQL endpoint through two
 * separate clients: an Apollo client that is awaited for banners, and an Apollo 3 client that is
 * executed for post events. Promotions follow one chain: checkInstallSource finds a promote id,
 * renderDAppNotification loads and publishes it, and addToken pins its tokens and then posts a
 * TokenChangedEvent.
 */
package io.selnorio.iopay.wallet.home

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.TokenChangedEvent
import query.AppVersionQuery
import io.selnorio.api.HomeNewsBannersQuery
import io.selnorio.api.HomePostEventQuery
import io.selnorio.api.type.order_by
import com.apollographql.apollo3.network.okHttpClient
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DappPromote
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenAddressInfo
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.repo.GiftRepo
import java.net.URLDecoder
import kotlinx.coroutines.delay
import io.selnorio.base.OkHttpProvider as HttpClientProvider
import org.greenrobot.eventbus.EventBus
import referrer.InstallReferrerHelper
import app.util.DateUtils as DateUtil
import rc.Analytics as EventTracker
import app.model.WalletHolder
import app.util.WalletManager

class WalletDetailViewModel(application: Application) : BaseLaunchVM(application) {
    val newsBanners = MutableLiveData<List<HomeNewsBannersQuery.Home_news_banner>>()
    val rpcNetwork = MutableLiveData<RPCNetwork>()
    val wallet = MutableLiveData<Wallet>()
    val dappPromote = MutableLiveData<DappPromote>()
    val homePostEvent = MutableLiveData<HomePostEventQuery.Home_post_event>()
    val giftEvent = MutableLiveData<AppVersionQuery.VersionControlAndroid>()
    val solanaSwitch = MutableLiveData<Boolean>()
    val guideVisible = MutableLiveData<Boolean>()
    /**
     * The repository is not built until observeGift first reads the lazy value.
     */
    private val giftRepoLazy = lazy { GiftRepo() }
    private val apolloClient = ApolloClient.builder()
        .serverUrl("https://api.app.example/v1/graphql")
        .okHttpClient(HttpClientProvider.getClient())
        .build()
    // HomePostEventQuery is an Apollo 3 operation
    private val postClient = com.apollographql.apollo3.ApolloClient.Builder()
        .serverUrl("https://api.app.example/v1/graphql")
        .okHttpClient(HttpClientProvider.getClient())
        .build()

    /**
     * The switch is true only when the preference flag is true, which is its default, and no
     * mnemonics are stored. For example, a count of 2 gives false even if the flag was never set.
     */
    fun checkFirstSolana() {
        addLaunch {
            val count = AppDatabase.getInstance(Utils.getApp()).mnemonicDao().count()
            val first = SPUtils.getInstance().getBoolean("sp_key_first_switch_to_solana_v2", true)
            solanaSwitch.postValue(first && count == 0)
        }
    }

    /**
     * A null network leaves both rpcNetwork and the UserStore copy untouched.
     */
    fun loadCurrentNetwork() {
        addLaunch {
            WalletManager.getCurNetwork()?.let {
                rpcNetwork.postValue(it)
                UserStore.saveNetwork(it)
            }
        }
    }

    /**
     * The holder is updated before the LiveData post, so the two already agree when the posted
     * value is delivered.
     */
    fun loadCurrentWallet() {
        addLaunch {
            WalletManager.getCurWallet()?.apply {
                WalletHolder.setCurWallet(this)
                wallet.postValue(this)
            }
        }
    }

    fun observeGift() {
        giftRepoLazy.value.fetchAppVersion { giftEvent.postValue(it) }
    }

    /**
     * The guide shows only if the step preference has not been set to true and WalletManager
     * enables it, and the result is posted after a one-second delay.
     */
    fun fetchGuide() {
        addLaunch {
            val firstGuide =
                !SPUtils.getInstance().getBoolean("sp_guide_step", false)
                        && WalletManager.isGuideEnabled()
            delay(1000)
            guideVisible.postValue(firstGuide)
        }
    }

    /**
     * If the response data or its banner list is null, newsBanners keeps its previous value.
     */
    fun fetchHomeNewsBanners() {
        val query = HomeNewsBannersQuery.builder().build()
        addLaunch {
            val result = apolloClient.query(query)
            val response = result.await().data
            response?.apply {
                home_news_banners()?.apply {
                    newsBanners.postValue(this)
                }
            }
        }
    }

    fun fetchHomePost() {
        // The query's single argument is wrapped as a present Optional with descending order.
        val query = HomePostEventQuery(com.apollographql.apollo3.api.Optional.present(order_by.desc))
        addLaunch {
            val response = postClient.query(query).execute().data
            response?.apply {
                // The first event whose start and end window passes DateUtil.isWithinPeriod is
                // picked. The casts to String throw if either field is not a String, null
                // included.
                home_post_event.firstOrNull {
                    DateUtil.isWithinPeriod(it.start_at as String, it.end_at as String)
                }?.run {
                    homePostEvent.postValue(this)
                }
            }
        }
    }

    /**
     * The lookup is in priority order: a stored promote id is used directly, then a stored install
     * source, and only when both are empty is the referrer fetched. Only a freshly fetched
     * referrer passes clearPreference as true.
     */
    fun checkInstallSource() {
        val promoteId = SPUtils.getInstance().getString("sp_dapp_promote_Check_theme")
        if (promoteId.isNullOrEmpty()) {
            val installSource = SPUtils.getInstance().getString("sp_install_source", "")
            if (installSource.isNullOrBlank()) {
                InstallReferrerHelper.fetchReferrer {
                    InstallReferrerHelper.markHandled()
                    handleInstallReferrer(it, true)
                }
            } else {
                InstallReferrerHelper.markHandled()
                handleInstallReferrer(
                    SPUtils.getInstance().getString("sp_install_source", ""),
                    false
                )
            }
        } else {
            renderDAppNotification(promoteId, false)
        }
    }

    /**
     * Here clearPreference only decides whether an analytics event is sent. A missing promote, or
     * one whose promote flag is false, posts null so observers clear any earlier promotion.
     */
    fun renderDAppNotification(promoteId: String, clearPreference: Boolean) {
        addLaunch {
            val promote =
                AppDatabase.getInstance(Utils.getApp()).dappPromoteDao()
                    .queryPromoteDapp(promoteId)
            if (promote != null && promote.promote) {
                if (clearPreference) {
                    val bundle = Bundle()
                    bundle.putString("dapp_name", promote.title)
                    EventTracker.track("dapp_promotion_from_dapp", bundle)
                }
                dappPromote.postValue(promote)
                addToken(promote)
            } else {
                dappPromote.postValue(null)
            }
        }
    }

    // Pins the promoted tokens and marks them as liked for the current wallet.
    private fun addToken(promote: DappPromote) {
        addLaunch {
            val wallet = WalletManager.getCurWallet()
            // The TypeToken keeps the generic list type so that Gson can parse the promote's token
            // JSON into TokenAddressInfo items.
            val type = object : TypeToken<java.util.ArrayList<TokenAddressInfo>?>() {}.type
            val entries =
                Gson().fromJson<java.util.ArrayList<TokenAddressInfo>>(promote.token, type)
            val tokenEntries = arrayListOf<TokenEntry>()
            val tokenCacheEntries = arrayListOf<TokenCacheEntry>()
            // Only addresses already present in the token table for the current chain are pinned,
            // and the others are skipped. With no current wallet nothing is collected, but the
            // empty inserts and the event below still run.
            for (entry in entries) {
                wallet?.apply {
                    var tokenCache =
                        AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
                            .queryByAddress(
                                address, WalletManager.getCurChainId(),
                                entry.address
                            )
                    val token =
                        AppDatabase.getInstance(Utils.getApp()).tokenDao()
                            .queryByAddress(
                                WalletManager.getCurChainId(),
                                entry.address
                            )
                    if (token != null) {
                        token.isTop = true
                        // An existing cache row only gets likeStatus set to 1. Otherwise a new row
                        // is made for the wallet address, chain and token address, with "0" and a
                        // like status of 1.
                        tokenCache =
                            tokenCache?.apply { likeStatus = 1 } ?: TokenCacheEntry(
                                address,
                                WalletManager.getCurChainId(),
                                entry.address,
                                "0",
                                1
                            )
                        tokenEntries.add(token)
                        tokenCacheEntries.add(tokenCache)
                    }
                }

            }
            // Both tables are written once for the whole batch, after the loop has finished.
            AppDatabase.getInstance(Utils.getApp()).tokenDao()
                .insertOrReplace(*tokenEntries.toTypedArray())
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
                .insertOrReplace(
                    *tokenCacheEntries.toTypedArray()
                )
            EventBus.getDefault().post(TokenChangedEvent())
        }
    }

    private fun handleInstallReferrer(referer: String, clearPreference: Boolean) {
        // The referrer is URL-decoded before its query parameters are parsed, and utm_campaign is
        // used as the promote id. If that parameter is absent, nothing happens.
        val referrer = URLDecoder.decode(referer, "UTF-8")
        InstallReferrerHelper.parseParams(referrer)["utm_campaign"]?.run {
            renderDAppNotification(this, clearPreference)
        }
    }
}
