/*
 * Holds call data, target address and value as strings, the same fields as Approval.
 */
package io.selnorio.iopay.data.bean

data class UniSwap(
    val data: String,
    val to: String,
    val value: String
)
