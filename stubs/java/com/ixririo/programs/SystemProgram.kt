// Stand-in for SolanaKT's programs.SystemProgram: the system transfer instruction.
package com.ixririo.programs

import com.ixririo.core.AccountMeta
import com.ixririo.core.PublicKey
import com.ixririo.core.TransactionInstruction
import java.nio.ByteBuffer
import java.nio.ByteOrder

object SystemProgram {
    val PROGRAM_ID = PublicKey("11111111111111111111111111111111")

    /** Instruction 2 (Transfer): u32 index then u64 lamports, little-endian. */
    fun transfer(fromPublicKey: PublicKey, toPublicKey: PublicKey, lamports: Long): TransactionInstruction {
        val data = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(2).putLong(lamports).array()
        return TransactionInstruction(
            PROGRAM_ID,
            listOf(AccountMeta(fromPublicKey, true, true), AccountMeta(toPublicKey, false, true)),
            data
        )
    }
}
