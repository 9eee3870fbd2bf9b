/*
 * Receives push messages from the Firebase messaging service and decides who displays each one.
 * Messages whose data carries a non-empty link, msg_id or actHash go to NotificationHelper
 * together with the notification text and the full data map. All other messages fall back to the
 * base class handling. The create, deleted-message and new-token callbacks only log.
 */
package io.selnorio.iopay.service

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.util.NotificationHelper

class FCMPushService : FirebaseMessagingService() {

    private val logTag = FCMPushService::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        LogUtils.d(logTag, "onCreate")
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        LogUtils.d(logTag, "onDeletedMessages")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A missing notification title or body falls back to the app name, so a data-only message
        // still shows readable text.
        val title = message.notification?.title ?: AppUtils.getAppName()
        val body = message.notification?.body ?: AppUtils.getAppName()
        val link = message.data["link"]
        val msgId = message.data["msg_id"]
        val actHash = message.data["actHash"]
        if (link.isNullOrEmpty() && msgId.isNullOrEmpty() && actHash.isNullOrEmpty()) {
            super.onMessageReceived(message)
        } else {
            NotificationHelper.showNotification(this, title, body, message.data)
        }
        LogUtils.d(logTag, "onMessageReceived:${message.data}")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogUtils.d(logTag, "onNewToken")
    }
}
