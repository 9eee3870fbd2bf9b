/*
 * Immutable holder of link, actHash, title_cn and content_cn, each defaulting to an empty string
 * when omitted.
 */
package io.selnorio.iopay.data.bean

data class DataContent(
    val link: String = "",
    val actHash: String = "",
    val title_cn: String = "",
    val content_cn: String = ""
)
