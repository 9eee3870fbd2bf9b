/*
 * Holds apnsPriority as a string, which defaults to "10" when omitted.
 */
package io.selnorio.iopay.data.bean

data class ApnsHeaders(
    val apnsPriority: String = "10"
)
