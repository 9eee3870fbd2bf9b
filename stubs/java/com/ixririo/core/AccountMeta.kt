// Stand-in for SolanaKT's core.AccountMeta: an account of an instruction with its signer/writable flags.
package com.ixririo.core

data class AccountMeta(val publicKey: PublicKey, val isSigner: Boolean, val isWritable: Boolean)
