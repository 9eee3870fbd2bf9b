// Stand-in for SolanaKT's core.TransactionInstruction: program, accounts and data of one instruction.
package com.ixririo.core

class TransactionInstruction(val programId: PublicKey, val keys: List<AccountMeta>, val data: ByteArray)
