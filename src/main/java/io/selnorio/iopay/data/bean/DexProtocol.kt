/*
 * Holds a dexName with its percent, both as non-null strings.
 */
package io.selnorio.iopay.data.bean

data class DexProtocol(
    val dexName: String,
    val percent: String
)
