/*
 * Makes the alert optional (null by default), with sound "default" and badge 1.
 */
package io.selnorio.iopay.data.bean

data class ApsContent(
    val alert: ApsAlert? = null,
    val sound: String = "default",
    val badge: Int = 1
)
