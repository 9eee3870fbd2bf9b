/*
 * Manages push notifications: it fetches a Firebase messaging token with the device ID as a
 * fallback, registers a high-importance channel, and posts notifications that open MainActivity
 * with a deep link. fetchToken attaches both a completion listener and a failure listener to the
 * same task, so on failure the callback can run twice, once with null and once with the device ID.
 * Each posted notification consumes the next value of notificationId, which also serves as its
 * PendingIntent request code.
 */
package app.util

import android.app.NotificationChannel
import rc.Analytics
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import language.AppLanguage

object NotificationHelper {
    /**
     * Incremented after every notify, so each notification gets its own ID and PendingIntent
     * request code; this keeps FLAG_UPDATE_CURRENT from replacing the link extra of an earlier,
     * still-visible notification.
     */
    private var notificationId = 1001
    private fun onTokenComplete(callback: ((String?) -> Unit)?, task: Task<String>) {
        LogUtils.d("token:" + task.isSuccessful)
        if (!task.isSuccessful) {
            (callback ?: return).invoke(null)
            return
        }
        val token: String? = task.result
        callback?.invoke(token)
        // The token is stored and the robot_push topic is subscribed only after the callback has
        // run.
        SPUtils.getInstance().put("DEVICE_TOKEN", token)
        FirebaseMessaging.getInstance().subscribeToTopic("robot_push")
    }

    /**
     * Passes the value from DeviceUtils.getUniqueDeviceId() to the callback and stores it under DEVICE_TOKEN in place of a
     * Firebase token.
     */
    private fun onTokenFailure(callback: ((String?) -> Unit)?, it: Exception) {
        LogUtils.d("token:" + it.message)
        val token = DeviceUtils.getUniqueDeviceId()
        if (callback != null) {
            callback(token)
        }
        SPUtils.getInstance().put("DEVICE_TOKEN", token)
    }

    fun createChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.iopay_channel_name)
            val descriptionText = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(IoPayApplication.getChannelId(context), name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Reads the permission state through the application instance, so no Context argument is
     * needed.
     */
    fun isEnabled(): Boolean = NotificationManagerCompat.from(IoPayApplication.instance).areNotificationsEnabled()

    fun fetchToken(callback: ((String?) -> Unit)?) {
        // addOnCompleteListener returns the same task, so the failure listener below also attaches
        // to the token request.
        val task = FirebaseMessaging.getInstance().token.addOnCompleteListener {
            onTokenComplete(callback, it)
        }

        task.addOnFailureListener {
            onTokenFailure(callback, it)
        }
    }

    fun showNotification(context: Context, title: String, content: String, data: Map<String, String?>, ) {
        val intent = Intent(context, MainActivity::class.java)
        MainActivity.isNotification = true
        // Link priority is an explicit link first, then the notice page when msg_id is present,
        // then the explorer transaction page for actHash; with none of these the intent carries no
        // link.
        if (!data["link"].isNullOrEmpty()) {
            intent.putExtra("link", data["link"])
        } else {
            if (!data["msg_id"].isNullOrEmpty()) {
                intent.putExtra("link", "iopay://notice")
            } else if (!data["actHash"].isNullOrEmpty()) {
                intent.putExtra("link", "https://iotexscan.io/tx/${data["actHash"]}")
            }
        }
        var flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Below Android 12 the intent is immutable; from Android 12 on it is marked mutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 及以上版本
            flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        }

        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            notificationId, intent, flag
        )
        val language = SPUtils.getInstance().getString("sp_language", "en")
        val titleCn = data["title_cn"]
        // The Chinese title and content replace the defaults only when the stored language equals
        // the Chinese code and the Chinese text is non-empty; the stored language defaults to en.
        val titleToUse = if (language == AppLanguage.CHINESE.code && !titleCn.isNullOrEmpty()) {
            titleCn
        } else {
            title
        }
        val contentCn = data["content_cn"]
        val descToUse = if (language == AppLanguage.CHINESE.code && !contentCn.isNullOrEmpty()) {
            contentCn
        } else {
            content
        }
        val builder = NotificationCompat.Builder(context, IoPayApplication.getChannelId(context))
            .setSmallIcon(R.mipmap.ic_app_logo)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_app_logo))
            .setContentTitle(titleToUse)
            .setContentText(descToUse)
            .setPriority(NotificationCompat.PRIORITY_HIGH) // 设置高优先级
            .setContentIntent(pendingIntent)  // 点击跳转
            .setAutoCancel(true) // 点击后自动消失
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE) // 立即展示
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 锁屏可见
        with(NotificationManagerCompat.from(context)) { // 显示通知
            notify(notificationId++, builder.build())
        }
        Analytics.logEvent("action_notification_receive")
    }
}
