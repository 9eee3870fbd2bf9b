/*
 * Holds notification options whose channel ID and sound both default to "default".
 */
package io.selnorio.iopay.data.bean

data class AndroidNotification(
    val channelId: String = "default",
    val sound: String = "default"
)
