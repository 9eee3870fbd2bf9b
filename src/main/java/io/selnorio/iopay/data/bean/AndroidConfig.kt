/*
 * Holds Android delivery settings: "high" priority and a default AndroidNotification unless given.
 */
package io.selnorio.iopay.data.bean

data class AndroidConfig(
    val priority: String = "high",
    val notification: AndroidNotification = AndroidNotification()
)
