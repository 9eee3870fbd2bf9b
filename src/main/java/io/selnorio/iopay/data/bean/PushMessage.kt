/*
 * Push payload with notification text and custom data, where omitted platform settings become
 * default-constructed config objects.
 */
package io.selnorio.iopay.data.bean

data class PushMessage(
    val notification: NotificationContent,
    val data: DataContent,

    val android: AndroidConfig = AndroidConfig(),
    val apns: ApnsConfig = ApnsConfig(),
    val fcmOptions: FcmOptions = FcmOptions()
)
