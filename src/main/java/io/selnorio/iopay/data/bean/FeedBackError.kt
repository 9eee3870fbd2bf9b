/*
 * Carries one nullable error string.
 */
package io.selnorio.iopay.data.bean

data class FeedBackError(
    val error: String?
)
