/*
 * Wraps a single ApsContent under aps, built with defaults when omitted.
 */
package io.selnorio.iopay.data.bean

data class ApnsPayload(
    val aps: ApsContent = ApsContent()
)
