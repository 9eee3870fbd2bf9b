/*
 * Describes one routing leg: a DEX protocol taking fromToken to toToken.
 */
package io.selnorio.iopay.data.bean

data class SubRouter(
    val dexProtocol: DexProtocol,
    val fromToken: OkxToken,
    val fromTokenIndex: String,
    val toToken: OkxToken,
    val toTokenIndex: String
)
