/*
 * Pairs an integer action_id with a device_id string.
 */
package io.selnorio.iopay.data.bean

data class GiftAction(
    val action_id: Int,
    val device_id: String
)
