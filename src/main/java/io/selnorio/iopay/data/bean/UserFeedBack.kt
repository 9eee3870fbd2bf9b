/*
 * Holds six non-null strings for one feedback entry, its contact details and the platform and
 * version.
 */
package io.selnorio.iopay.data.bean

data class UserFeedBack(
    val content: String,
    val email: String,
    val address: String,
    val images: String,
    val version:String,
    val platform: String
)
