// Stand-in for SolanaKT's core.DerivationPath: the hardened ed25519 (SLIP-0010) paths of Solana wallets.
package com.ixririo.core

enum class DerivationPath {
    /** m/44'/501'/{index}'/0' */
    BIP44_M_44H_501H_0H_OH;

    fun indexes(index: Int): IntArray = intArrayOf(44, 501, index, 0)
}
