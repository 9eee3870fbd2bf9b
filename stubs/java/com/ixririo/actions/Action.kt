// Stand-in for SolanaKT's actions: mint data, SOL and SPL token transfers built on the api calls.
package com.ixririo.actions

import com.ixririo.api.Api
import com.ixririo.api.getAccountInfo
import com.ixririo.api.getRecentBlockhash
import com.ixririo.api.sendRawTransaction
import com.ixririo.core.AccountMeta
import com.ixririo.core.HotAccount
import com.ixririo.core.PublicKey
import com.ixririo.core.Transaction
import com.ixririo.core.TransactionInstruction
import com.ixririo.models.AccountInfo
import com.ixririo.programs.SystemProgram
import java.nio.ByteBuffer
import java.nio.ByteOrder

class Action(val api: Api)

private val TOKEN_PROGRAM = PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA")
private val ASSOCIATED_TOKEN_PROGRAM = PublicKey("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL")

/** The mint account, base64 data (decimals at byte 44). */
suspend fun Action.getMintData(mint: PublicKey): Result<AccountInfo> = api.getAccountInfo(mint)

private suspend fun Action.send(account: HotAccount, vararg instructions: TransactionInstruction): Result<String> = runCatching {
    val tx = Transaction().add(*instructions)
    tx.feePayer = account.publicKey
    tx.recentBlockHash = api.getRecentBlockhash().getOrThrow()
    tx.sign(account)
    api.sendRawTransaction(tx.serialize()).getOrThrow()
}

suspend fun Action.sendSOL(account: HotAccount, destination: PublicKey, amount: Long): Result<String> =
    send(account, SystemProgram.transfer(account.publicKey, destination, amount))

/**
 * Transfers tokens from the sender's token account to the destination owner's associated token
 * account, creating that account first when it is missing and allowUnfundedRecipient is set.
 */
suspend fun Action.sendSPLTokens(
    mintAddress: PublicKey,
    fromPublicKey: PublicKey,
    destinationAddress: PublicKey,
    amount: Long,
    allowUnfundedRecipient: Boolean = false,
    account: HotAccount
): Result<String> = runCatching {
    val ata = org.sol4k.PublicKey.findProgramDerivedAddress(
        org.sol4k.PublicKey(destinationAddress.toByteArray()), org.sol4k.PublicKey(mintAddress.toByteArray())
    ).publicKey.let { PublicKey(it.bytes()) }
    val instructions = mutableListOf<TransactionInstruction>()
    if (api.getAccountInfo(ata).getOrThrow().value == null) {
        require(allowUnfundedRecipient) { "recipient has no token account" }
        val keys = listOf(
            AccountMeta(account.publicKey, true, true), AccountMeta(ata, false, true),
            AccountMeta(destinationAddress, false, false), AccountMeta(mintAddress, false, false),
            AccountMeta(SystemProgram.PROGRAM_ID, false, false), AccountMeta(TOKEN_PROGRAM, false, false)
        )
        instructions.add(TransactionInstruction(ASSOCIATED_TOKEN_PROGRAM, keys, byteArrayOf()))
    }
    // Token program instruction 3 (Transfer): u8 index then u64 amount.
    val data = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put(3).putLong(amount).array()
    val keys = listOf(
        AccountMeta(fromPublicKey, false, true), AccountMeta(ata, false, true), AccountMeta(account.publicKey, true, false)
    )
    instructions.add(TransactionInstruction(TOKEN_PROGRAM, keys, data))
    send(account, *instructions.toTypedArray()).getOrThrow()
}
