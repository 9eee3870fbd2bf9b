/*
 * Holds one swap route: a protocol name and the list of token paths it uses.
 */
package io.selnorio.iopay.data.bean

data class SwapRouter(
    val protocol: String,
    val tokenPath: ArrayList<TokenPath>
)
