/*
 * Pairs an ApnsHeaders with an ApnsPayload, each built with defaults unless supplied.
 */
package io.selnorio.iopay.data.bean

data class ApnsConfig(
    val headers: ApnsHeaders = ApnsHeaders(),
    val payload: ApnsPayload = ApnsPayload()
)
