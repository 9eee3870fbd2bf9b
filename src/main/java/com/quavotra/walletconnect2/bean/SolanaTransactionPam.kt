/*
 * Carries three nullable strings plus an optional SolanaTransactionBean in _json; equality
 * compares all four.
 */
package com.quavotra.walletconnect2.bean

data class SolanaTransactionPam(
    val feePayer: String?,
    val transaction: String?,
    val recentBlockhash: String?,
    val _json: SolanaTransactionBean?,
)
