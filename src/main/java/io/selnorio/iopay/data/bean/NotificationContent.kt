/*
 * Holds the title and body text of one notification.
 */
package io.selnorio.iopay.data.bean

data class NotificationContent(
    val title: String,
    val body: String
)
