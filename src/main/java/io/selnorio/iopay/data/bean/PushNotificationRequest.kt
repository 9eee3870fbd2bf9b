/*
 * Pairs a target address with the push message to send there.
 */
package io.selnorio.iopay.data.bean

data class PushNotificationRequest(
    val address: String,
    val message: PushMessage
)
