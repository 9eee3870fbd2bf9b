/*
 * Holds a transaction's target address, call data and value, all as strings.
 */
package io.selnorio.iopay.data.bean

data class Approval(
    val to: String,
    val data: String,
    val value: String
)
