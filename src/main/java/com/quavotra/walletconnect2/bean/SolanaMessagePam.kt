/*
 * Holds a message and public key as nullable strings, with value-based equality.
 */
package com.quavotra.walletconnect2.bean

data class SolanaMessagePam(
    val message: String?,
    val pubkey: String?,
)
