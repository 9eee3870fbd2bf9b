/*
 * Sends a push notification about a completed transfer to the topic derived from a recipient
 * address, through an authenticated gateway call. sendPushToAddress runs its work inside addLaunch
 * from the base repository. It first records the transaction hash, then builds English and Chinese
 * texts, signs a JWT for the current user's wallet, and posts the request. The gateway response is
 * only logged.
 */
package app.push

import io.selnorio.iopay.base.BaseLaunchRepo as LaunchRepo
import app.util.WalletHelper
import app.utils.ToastUtils2
import com.quavotra.w3bstream.utils.extension.ellipsis
import com.youth.banner.util.LogUtils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.DataContent
import io.selnorio.iopay.data.bean.createPushNotificationRequest

class PushRepo : LaunchRepo() {
    companion object {
        // The device's push token, as NotificationHelper fetches it.
        fun fetchToken(callback: ((String?) -> Unit)?) = app.util.NotificationHelper.fetchToken(callback)
    }

    /**
     * The Retrofit service is created once, on first use.
     */
    private val gatewayApi: IoPayGatewayApi by lazy {
        RetrofitCreator.createService(
            "https://gateway-prod.wallet.example",
            IoPayGatewayApi::class.java)
    }
    /**
     * Used here only to produce the JWT for the gateway's Bearer header.
     */
    private val tokenProvider: GiftRepo by lazy {
        GiftRepo()
    }

    fun sendPushToAddress(address: String, value: String, symbol: String, actHash: String) {
        addLaunch {
            WalletHelper.recordTransaction(actHash)
            // For value 1.5 and symbol X the text reads "Your transfer of 1.5 X to" followed by
            // the shortened address and "was successful."
            val content = "Your transfer of $value $symbol to ${address.ellipsis()} was successful."
            val params = createPushNotificationRequest(
                ToastUtils2.toPushTopic(address),
                "Funds Received",
                content,
                DataContent(
                    "wallet://home/activity",
                    title_cn = "接收 $symbol",
                    content_cn = "${address.ellipsis()}接收 $value $symbol",
                ))

            LogUtils.i("PushRepo - sendToAddress params: $params")
            // The token is signed for the signed-in wallet from UserStore, not for the recipient
            // address.
            val jwt = tokenProvider.generateJWT(UserStore.getWalletAddress())
            val resp = gatewayApi.sendToAddress("Bearer $jwt", params)
            // The response body is read as a string only for logging.
            LogUtils.i("PushRepo - sendToAddress resp: ${resp.string()}")
        }
    }
}
