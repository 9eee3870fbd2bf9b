/*
 * Single-field data class whose analyticsLabel defaults to "sendToAddress" when no value is
 * passed.
 */
package io.selnorio.iopay.data.bean

data class FcmOptions(
    val analyticsLabel: String = "sendToAddress"
)
