/*
 * Holds the state behind a general settings screen: whether a stream menu is shown, whether
 * newsletter push is on, and whether wallet notifications are on. Each setting is exposed as a
 * LiveData flag. Current values are read through a GraphQL client, and the query methods pass what
 * they find to the update methods. The update methods send the choice to a push gateway through
 * Retrofit and then post it to the matching flag. Work runs in addLaunch blocks; where an onError
 * block is given, it posts null, so observers see true, false or null.
 */
package io.selnorio.iopay.viewmodel.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils
import query.AppSettingPebbleMenuQuery
import query.NewsLetterPushSettingQuery
import io.selnorio.api.IopayWalletModelsQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import app.utils.ToastUtils2
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.api.Optional

class GeneralViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Gets the cached value first and then any server value, so observers can receive two posts
     * per load.
     */
    val streamMenuVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posted true or false after a successful gateway call, or null from the onError block.
     */
    val newsLetterPush: MutableLiveData<Boolean> = MutableLiveData()
    val notifyPush: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Built on first use, which means the first update call creates it.
     */
    val pushApi: IoPayGatewayApi by lazy {
        RetrofitCreator.createService(
            "https://push-gateway.example",
            IoPayGatewayApi::class.java
        )
    }

    /**
     * Reads go through this client, which reuses the shared OkHttp client. Writes go through
     * pushApi.
     */
    private val walletApi: ApolloClient by lazy {
            ApolloClient.Builder().serverUrl("https://api.wallet.example/v1/graphql")
            .okHttpClient(OkHttpProvider.client)
            .build()
    }
    /**
     * A missing or empty response leaves the cached value in place, defaulting to true if nothing
     * was ever stored. Every entry whose platform is "android" overwrites the flag and both cached
     * keys, so the last such entry wins.
     */
    fun loadPebbleMenu() {
        var menuV = SPUtils.getInstance().getBoolean("sp_key_w3b_stream_menu_visible", true)
        streamMenuVisible.postValue(menuV)
        val query = AppSettingPebbleMenuQuery()
        addLaunch {
            val response = walletApi.query(query).execute()
            val settings = response.data?.settingPebbleMenu ?: arrayListOf()
            settings.forEach { setting ->
                if (setting.platform == "android") {
                    streamMenuVisible.postValue(setting.menuDisplay)
                    SPUtils.getInstance().put("sp_key_w3b_stream_menu_visible",setting.menuDisplay)
                    SPUtils.getInstance().put("sp_key_w3b_stream_menu_service",setting.display)
                }

            }
        }
    }
    fun saveDeviceToken(deviceToken: String) = SPUtils.getInstance().put("DEVICE_TOKEN", deviceToken)

    // Registers the token with the push server for every wallet
    fun uploadDeviceToken(deviceToken: String) = queryNotifyPush(deviceToken)

    /**
     * Reading always ends in a write. No stored config is treated as enabled: an empty list
     * registers true. Otherwise the first entry's newsPush is used. Null data changes nothing.
     */
    fun queryNewsLetterPush(deviceToken: String) {
        val query = NewsLetterPushSettingQuery(Optional.present(deviceToken))
        addLaunch(onError = {
            newsLetterPush.postValue(null)
        }) {
            val response = walletApi.query(query).execute()
            val data = response.data
            if (data != null) {
                val settings = data.iopayDeviceConfig

                if (settings.isEmpty()) {
                    updateNewsLetterPush(deviceToken, true)
                } else {
                    updateNewsLetterPush(deviceToken, settings[0].newsPush)
                }
            }
        }
    }

    /**
     * Wallets are queried one after another. Each result starts its own updateNotifyPush launch,
     * so with three wallets notifyPush ends on whichever registration finishes last. A wallet with
     * no stored model falls back to UserStore.getPushRegister().
     */
    fun queryNotifyPush(deviceToken: String) {
        addLaunch(onError = {
            notifyPush.postValue(null)
        }) {
            val ctx = Utils.getApp()
            val wallets = AppDatabase.getInstance(ctx).walletDao().queryAllWallets()

            wallets.forEach {
                val query =
                    IopayWalletModelsQuery(Optional.present(it.address), Optional.present(deviceToken))

                val response = walletApi.query(query).execute()
                val data = response.data
                if (data != null) {
                    val models = data.iopay_wallet_models
                    if (models.isEmpty()) {
                        updateNotifyPush(
                            it.alias,
                            it.address,
                            deviceToken,
                            UserStore.getPushRegister()
                        )
                    } else {
                        updateNotifyPush(
                            it.alias,
                            it.address,
                            deviceToken,
                            models[0].registerPushNotification.toBoolean()
                        )
                    }
                }

            }
        }
    }

    /**
     * Unlike updateNotifyPush, a token equal to the device id returns here without posting to
     * newsLetterPush.
     */
    fun updateNewsLetterPush(deviceToken: String, option: Boolean) {
        // Nothing to register when only the device id is known
        if (deviceToken == DeviceUtils.getUniqueDeviceId()) return
        addLaunch(onError = {
            newsLetterPush.postValue(null)
        }) {
            val params = mapOf(
                "deviceToken" to deviceToken,
                "news_push" to option,
                "platform" to "Android"
            )

            // The flag is posted only after this call returns without throwing.
            pushApi.topicRegister(params)

            newsLetterPush.postValue(option)
        }
    }

    /**
     * Applies one option to every stored wallet. Each wallet's update has its own launch, and each
     * launch posts null to notifyPush on error.
     */
    fun updateNotifyPushAll(deviceToken: String, option: Boolean) {
        addLaunch {
            val ctx = Utils.getApp()
            val wallets = AppDatabase.getInstance(ctx).walletDao().queryAllWallets()

            wallets.forEach {
                updateNotifyPush(
                    it.alias,
                    it.address,
                    deviceToken,
                    option
                )
            }
        }
    }

    /**
     * The address is sent through ToastUtils2.formatAddress. The only difference between the two
     * maps below is the key that carries the token.
     */
    fun updateNotifyPush(
        addressName: String,
        address: String,
        deviceToken: String,
        registerPushNotification: Boolean
    ) {
        addLaunch(onError = {
            notifyPush.postValue(null)
        }) {
            // A token equal to the device id is sent as deviceId
            val params = if (deviceToken == DeviceUtils.getUniqueDeviceId()) {
                mapOf(
                    "address" to ToastUtils2.formatAddress(address),
                    "name" to addressName,
                    "registerPushNotification" to registerPushNotification,
                    "platform" to "Android",
                    "deviceId" to deviceToken
                )
            } else {
                mapOf(
                    "address" to ToastUtils2.formatAddress(address),
                    "name" to addressName,
                    "registerPushNotification" to registerPushNotification,
                    "platform" to "Android",
                    "deviceToken" to deviceToken
                )
            }

            // As with topicRegister, notifyPush is posted only after this call returns.
            pushApi.registerPush(params)

            notifyPush.postValue(registerPushNotification)
        }
    }
}
