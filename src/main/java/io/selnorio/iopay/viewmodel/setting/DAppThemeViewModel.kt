/*
 * Keeps a local table of promoted DApps in sync with a GraphQL endpoint, publishes it through
 * LiveData, and pins or unpins the tokens a promotion lists. fetchPromoteDApp replaces the table's
 * rows, and queryDAppPromote reads them into promotes when the lifecycle owner is created.
 * addToken and cancelCurrentToken look up one row by theme and parse its token field as a JSON
 * array of TokenAddressInfo. addToken sets isTop on matching tokens and marks their per-wallet
 * cache entries, while cancelCurrentToken only clears isTop. Both find nothing until
 * fetchPromoteDApp has stored a row for that theme.
 */
package io.selnorio.iopay.viewmodel.setting

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DappPromote
import io.selnorio.iopay.data.db.TokenAddressInfo
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.model.TokenUpdateEvent

import io.selnorio.api.PromoteDAppQuery

import io.selnorio.base.OkHttpProvider as HttpClientProvider

import org.greenrobot.eventbus.EventBus

import app.util.WalletHelper

class DAppThemeViewModel(application: Application) : BaseLaunchVM(application) {

    val promotes = MutableLiveData<List<DappPromote>>()
    val themeUpdated = MutableLiveData<Boolean>()

    /**
     * Built lazily on the first fetchPromoteDApp call, reusing the shared OkHttp client.
     */
    private val apiClient: ApolloClient by lazy {
        ApolloClient.builder()
            .serverUrl("https://api.wallet.example/v1/graphql")
            .okHttpClient(HttpClientProvider.getClient())
            .build()
    }


    fun addToken(theme: String) {

        addLaunch {

            val promoteDAppDao = AppDatabase.getInstance(Utils.getApp()).dappPromoteDao()

            val dapps = promoteDAppDao.queryPromoteDapp(theme)

            if (dapps != null) {
                val walletDao = AppDatabase.getInstance(Utils.getApp()).walletDao()
                val walletInfos = walletDao.queryAllWallets()
                val itemType = object : TypeToken<ArrayList<TokenAddressInfo>>() {}.type
                // Gson throws if the stored token text is not a JSON array, which aborts the whole
                // launch before anything is written.
                val list: ArrayList<TokenAddressInfo> = Gson().fromJson(dapps.token, itemType)

                val saveTokenList = ArrayList<TokenEntry>()
                val saveTokenCacheList = ArrayList<TokenCacheEntry>()

                list.forEach { tokenInfo ->
                    walletInfos.forEach {


                        // The cache lookup is keyed by wallet address, chain and token address, so
                        // each wallet gets its own entry. The tokenDao lookup below ignores the
                        // wallet.
                        val tokenCache = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
                            .queryByAddress(
                                it.address,
                                WalletHelper.getChainId(),
                                tokenInfo.address
                            )

                        val saveToken = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                            .queryByAddress(WalletHelper.getChainId(), tokenInfo.address)

                        // Tokens missing from tokenDao are skipped entirely, so no cache entry is
                        // created for them either. With 2 listed tokens that both exist and 3
                        // wallets, the loop collects 6 cache entries, and each TokenEntry is
                        // appended 3 times.
                        if (saveToken != null) {
                            // pin the token to the top
                            saveToken.isTop = true


                            if (tokenCache != null) {
                                tokenCache.likeStatus = 1
                                saveTokenCacheList.add(tokenCache)

                            } else {

                                // New cache entries get likeStatus 1, the same value that existing
                                // entries are set to above.
                                saveTokenCacheList.add(
                                    TokenCacheEntry(
                                        it.address,
                                        WalletHelper.getChainId(),
                                        tokenInfo.address,
                                        "0",
                                        1
                                    )
                                )
                            }
                            saveTokenList.add(saveToken)
                        }


                    }
                }

                // Both lists are written as one batch after all lookups. insertOrReplace absorbs
                // the repeated TokenEntry objects.
                AppDatabase.getInstance(Utils.getApp()).tokenDao()
                    .insertOrReplace(*saveTokenList.toTypedArray())


                AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
                    .insertOrReplace(*saveTokenCacheList.toTypedArray())

                // The event is posted whenever the theme row exists, even if both lists are empty.
                EventBus.getDefault().post(TokenUpdateEvent())
            }

        }
    }

    fun cancelCurrentToken() {
        // This runs in its own IO scope, not through addLaunch, so it is not tied to the
        // ViewModel's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val theme = SPUtils.getInstance().getString("sp_dapp_promote_Check_theme");

            val dao = AppDatabase.getInstance(Utils.getApp()).dappPromoteDao()
            // The !! throws if no theme was stored; themeUpdated is then never posted.
            val item = dao.queryPromoteDapp(theme!!)
            item?.apply {


                val listType = object : TypeToken<ArrayList<TokenAddressInfo>>() {}.type
                val list: ArrayList<TokenAddressInfo> = Gson().fromJson(token, listType)
                list.forEach {

                    val token = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                        .queryByAddress(WalletHelper.getChainId(), it.address)

                    // Only isTop is cleared here; the likeStatus that addToken set in the cache
                    // stays as it is. Each token is written separately.
                    token?.apply {
                        isTop = false
                        AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(this)
                    }

                }

            }


            // themeUpdated is posted even when no promotion row matched the theme.
            themeUpdated.postValue(true)


        }
    }

    fun fetchPromoteDApp() {

        addLaunch {

            val query = PromoteDAppQuery.builder().build()

            val data = apiClient.query(query).await().data

            data?.let { dappPromote ->

                dappPromote.promote_dapps()?.let {
                    val promoteDAppDao = AppDatabase.getInstance(Utils.getApp()).dappPromoteDao()
                    // Old rows are deleted only when the response has a promote_dapps list, so a
                    // null response keeps the previous table. promotes is not refreshed here.
                    promoteDAppDao.deleteAll()
                    it.forEach {
                        AppDatabase.getInstance(Utils.getApp()).dappPromoteDao().insertIfNonExist(
                            DappPromote(
                                it.id(),
                                it.title(),
                                it.img_url(),
                                it.chain(),
                                it.url(),
                                it.promote_content(),
                                it.promote_content_cn(),
                                it.display() == 1,
                                it.token().toString()
                            )
                        )
                    }
                }

            }

        }

    }

    fun queryDAppPromote() {
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance(getApplication<Application>()).dappPromoteDao()
                .queryAll()?.apply {
                    // postValue is used because this runs off the main thread. A null query result
                    // leaves promotes unchanged.
                    promotes.postValue(this)
                }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This loads from the database only; the network refresh happens solely through
        // fetchPromoteDApp.
        queryDAppPromote()
    }


}
