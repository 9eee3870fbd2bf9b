/*
 * Wraps a nullable ArrayList of Instructions; the reference is fixed, but the list stays mutable.
 */
package com.quavotra.walletconnect2.bean

data class SolanaTransactionBean(
    val instructions: ArrayList<Instructions>?,
)
