/*
 * Backs a wallet app's gift center. It builds the gift-center web URL, keeps a local copy of point
 * tasks fetched over GraphQL, and reports finished tasks to a REST gateway. Each report is signed
 * with an RS256 JWT whose private key comes from the native library loaded by the companion, so
 * updateEvent depends on generateJWT, which depends on key(). Tasks are stored by getTaskRemote,
 * and the five lookup methods read them back by transaction or action type. Successful reports are
 * broadcast on EventBus, and failed ones go to analytics.
 */
package io.selnorio.iopay.repo

import com.apollographql.apollo.ApolloClient

import android.os.Bundle

import io.selnorio.iopay.base.BaseLaunchRepo as BaseRepository

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils

import app.model.TaskCompletedEvent

import com.apollographql.apollo.coroutines.await
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm

import io.selnorio.api.IoPayPointTaskQuery
import io.selnorio.iopay.api.GiftApi
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.GiftAction
import io.selnorio.iopay.data.bean.GiftResponse
import io.selnorio.iopay.data.bean.GiftUserInfo
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.PointTaskEntry

import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import io.selnorio.base.OkHttpProvider
import io.selnorio.base.RetrofitCreator

import org.bouncycastle.util.encoders.Base64

import query.AppVersionQuery

import rc.Analytics
import app.util.WalletHelper as ChainHelper
import app.model.WalletHolder

class GiftRepo : BaseRepository() {
    companion object {
        /**
         * Runs when GiftRepo is first initialized, so the native library is loaded before key()
         * can be called; without it the external call would fail with UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("point")
        }
    }

    /**
     * Both clients are built on first use and then reused by this instance; the Apollo client
     * shares the OkHttp client from OkHttpProvider.
     */
    private val apolloClient: ApolloClient by lazy {
        ApolloClient.builder()
            .serverUrl("https://api.app.example/v1/graphql")
            .okHttpClient(OkHttpProvider.getClient())
            .build()
    }
    private val giftApi: GiftApi by lazy {
        RetrofitCreator.createService("https://gateway-prod.app.example", GiftApi::class.java)
    }

    // The version query is an Apollo 3 operation, so the Apollo 3 client of app.push.GiftRepo runs it
    fun fetchAppVersion(callback: ((AppVersionQuery.VersionControlAndroid) -> Unit)?) {
        app.push.GiftRepo().fetchAppVersion(callback)
    }

    // Decodes the PKCS#8 RSA key handed out by the native library
    private fun loadRsaPrivateKey(): RSAPrivateKey {
        // The native text may carry a label prefix and line breaks, and both are stripped so only
        // the Base64 body is decoded; any other leftover text makes decoding or key generation
        // throw.
        val privateKeyPEM = key()
            .replace("privateKeyPEM:", "")
            .replace("\n", "")
        val decoded = Base64.decode(privateKeyPEM)
        val keySpec = PKCS8EncodedKeySpec(decoded)
        return KeyFactory.getInstance("RSA").generatePrivate(keySpec) as RSAPrivateKey
    }

    suspend fun generateJWT(address: String): String {
        // The key is loaded on the IO dispatcher, and a fresh key is loaded for every token.
        val privateKey: RSAPrivateKey = withContext(Dispatchers.IO) {
            loadRsaPrivateKey()
        }
        // No public key is passed, so this algorithm object can sign tokens but not verify them.
        val algorithm = Algorithm.RSA256(null, privateKey)
        // The token carries the wallet address as subject and expires 3,600,000 ms, one hour,
        // after signing.
        return JWT.create()
            .withIssuer("iopay")
            .withSubject(address)
            .withExpiresAt(Date(System.currentTimeMillis() + 3600000))
            .sign(algorithm)
    }

    fun buildGiftCenterUrl(): String {
        val wallet = WalletHolder.currentWallet
        val address = wallet?.address.orEmpty()

        // An empty stored URL falls back to the default campaign site.
        val base = UserStore.giftCenterUrl.ifEmpty { "https://campaign.app.example/" }
        val theme = if (UserStore.isDarkTheme) "dark" else "light"
        // The stored avatar index maps 1 to Blockies, 2 to Jazzicons, and anything else, including
        // the default 0, to Robots.
        val avatarValue = when (SPUtils.getInstance().getInt("sp_wallet_avatar", 0)) {
            1 -> "Blockies"
            2 -> "Jazzicons"
            else -> "Robots"
        }

        // Language, avatar and address are appended only for a valid address; with no wallet the
        // address is empty, so a dark-theme user gets just base?theme=dark.
        return if (ChainHelper.isValidAddress(address)) {
            "$base?theme=$theme&language=${
                SPUtils.getInstance().getString(
                    "sp_language",
                    "en"
                )
            }&avatar=$avatarValue&address=$address"
        } else {
            "$base?theme=$theme"
        }
    }

    // Private key PEM provided by the native "point" library
    external fun key(): String

    suspend fun getGiftUserInfo(address: String): GiftUserInfo {
        kotlinx.coroutines.delay(2000)
        return GiftUserInfo("6ygg", "1000")
    }

    fun getTaskRemote() {
        addLaunch {
            val query = IoPayPointTaskQuery.builder().build()
            val response = apolloClient.query(query).await()
            // Tasks are inserted one at a time, and a missing data block or task list inserts
            // nothing; action type, transaction and point are stored as strings.
            val pointTasks = response.data?.point_task()
            pointTasks?.forEach { task ->
                AppDatabase.getInstance(Utils.getApp()).pointTaskDao().insert(
                    PointTaskEntry(
                        task.id(),
                        task.action_type().toString(),
                        task.transaction().toString(),
                        task.point().toString(),
                        task.released()
                    )
                )
            }
        }
    }

    /**
     * Finds the stored task whose transaction is send and returns null if there is none; stake and
     * swap work the same way, while sign-in and browser match on action type.
     */
    fun getSendTaskEntry(): PointTaskEntry? {
        return AppDatabase.getInstance(Utils.getApp()).pointTaskDao()
            .queryByTransaction("send")
    }

    fun getStakeTaskEntry(): PointTaskEntry? {
        return AppDatabase.getInstance(Utils.getApp()).pointTaskDao()
            .queryByTransaction("stake")
    }

    fun getSwapTaskEntry(): PointTaskEntry? {
        return AppDatabase.getInstance(Utils.getApp()).pointTaskDao()
            .queryByTransaction("swap")
    }

    fun getSignInTaskEntry(): PointTaskEntry? {
        return AppDatabase.getInstance(Utils.getApp()).pointTaskDao()
            .queryByActionType("sign_in")
    }

    fun getBrowserTaskEntry(): PointTaskEntry? {
        return AppDatabase.getInstance(Utils.getApp()).pointTaskDao()
            .queryByActionType("browser")
    }

    fun isGiftCenterEnabled(): Boolean {
        return false
    }

    suspend fun updateEvent(taskId: Int, address: String): GiftResponse? {
        // Returns null early when the gift-center switch is off, the address is invalid, or the
        // current wallet is a watch or Solana private wallet.
        if (!UserStore.switchGiftCenter) return null
        if (!ChainHelper.isValidAddress(address) || WalletHolder.currentWallet?.isWatch == true || WalletHolder.currentWallet?.isSolanaPrivateWallet == true) {
            return null
        }
        val deviceId = DeviceUtils.getUniqueDeviceId()
        var errorMsg = ""
        // Any exception from signing or from the request is caught here; its message is kept for
        // analytics, and the response becomes null.
        val response = runCatching {
            giftApi.requestGift(
                "Bearer ${generateJWT(address)}",
                GiftAction(taskId, deviceId)
            )
        }.onFailure {
            errorMsg = it.message.orEmpty()
        }.getOrNull()
        LogUtils.d(
            "upload_event",
            "result：$response"
        )
        // Only a response with ok set to true announces the task as completed.
        if (response?.ok == true) {
            EventBus.getDefault().post(TaskCompletedEvent(taskId))
        }

        // A null response, whether from a caught failure or a call that returned nothing, is
        // logged as an API error with address, device id, task id and error text; errorMsg stays
        // empty when nothing was thrown.
        if (response == null) {
            Bundle().apply {
                putString("address", address)
                putString("device_id", DeviceUtils.getUniqueDeviceId())
                putString("task_id", taskId.toString())
                putString("error", errorMsg)
            }.let {
                Analytics.logEvent("point_task_api_error", it)
            }
        }

        return response
    }

}
