/*
 * Holds two non-null booleans, ok and msg.
 */
package io.selnorio.iopay.data.bean

data class GiftResponse(
    val ok: Boolean,
    val msg: Boolean)
