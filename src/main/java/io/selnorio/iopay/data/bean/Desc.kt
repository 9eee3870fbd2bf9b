/*
 * Pairs two nullable strings, en and zh, so either may be absent.
 */
package io.selnorio.iopay.data.bean

data class Desc(
    val en: String?,
    val zh: String?
)
