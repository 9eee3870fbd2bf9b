/*
 * Carries a contract call's data, sent value and target address.
 */
package io.selnorio.iopay.data.bean

data class MethodParameters(
    val calldata: String,
    val value: String,
    val to: String
)
