/*
 * Builds a PushNotificationRequest for one address. The same title and content go into both the
 * generic notification and the APNs alert. The caller's data is attached unchanged, while the
 * android and fcmOptions settings keep PushMessage's defaults.
 */
package io.selnorio.iopay.data.bean

fun createPushNotificationRequest(
    address: String,
    title: String,
    content: String,
    customData: DataContent,
) = PushNotificationRequest(
    address = address,
    message = PushMessage(
        notification = NotificationContent(
            title = title,
            body = content
        ),
        data = customData,
        apns = ApnsConfig(
            payload = ApnsPayload(
                aps = ApsContent(
                    alert = ApsAlert(
                        title = title,
                        body = content
                    )
                )
            )
        )
    )
)
