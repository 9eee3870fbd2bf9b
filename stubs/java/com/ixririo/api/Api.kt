// Stand-in for SolanaKT's api: the JSON-RPC calls the app makes, each returning a Result.
package com.ixririo.api

import com.google.gson.Gson
import com.ixririo.core.PublicKey
import com.ixririo.models.AccountInfo
import com.ixririo.models.SignatureStatus
import com.ixririo.models.SignatureStatusRequestConfiguration
import com.ixririo.models.TokenAccounts
import com.ixririo.models.TokenAmountInfo
import com.ixririo.networking.HttpNetworkingRouter
import java.util.Base64

class Api(val router: HttpNetworkingRouter)

private val gson = Gson()

/** Lamports of the account. */
suspend fun Api.getBalance(account: PublicKey): Result<Long> = runCatching {
    router.request("getBalance", listOf(account.toBase58())).asJsonObject["value"].asLong
}

/** The latest blockhash (getLatestBlockhash). */
suspend fun Api.getRecentBlockhash(): Result<String> = runCatching {
    val value = router.request("getLatestBlockhash", listOf(mapOf("commitment" to "finalized"))).asJsonObject["value"]
    gson.fromJson(value, BlockhashResponse::class.java).blockhash ?: error("no blockhash")
}

/** Fee in lamports of a base64 message. */
suspend fun Api.getFeeForMessage(message: String): Result<Long> = runCatching {
    router.request("getFeeForMessage", listOf(message)).asJsonObject["value"].asLong
}

suspend fun Api.getTokenAccountBalance(account: PublicKey): Result<TokenAmountInfo> = runCatching {
    gson.fromJson(router.request("getTokenAccountBalance", listOf(account.toBase58())).asJsonObject["value"], TokenAmountInfo::class.java)
}

/** Token accounts of the owner for the mint, jsonParsed. */
suspend fun Api.getTokenAccountsByOwner(owner: PublicKey, mint: PublicKey): Result<TokenAccounts> = runCatching {
    val params = listOf(owner.toBase58(), mapOf("mint" to mint.toBase58()), mapOf("encoding" to "jsonParsed"))
    gson.fromJson(router.request("getTokenAccountsByOwner", params), TokenAccounts::class.java)
}

/** Statuses of the signatures the cluster knows; unknown ones are left out. */
suspend fun Api.getSignatureStatuses(
    signatures: List<String>,
    configs: SignatureStatusRequestConfiguration? = null
): Result<List<SignatureStatus>> = runCatching {
    val value = router.request("getSignatureStatuses", listOfNotNull(signatures, configs)).asJsonObject["value"].asJsonArray
    value.filter { !it.isJsonNull }.map { gson.fromJson(it, SignatureStatus::class.java) }
}

/** Sends a signed transaction; the result is its signature. */
suspend fun Api.sendRawTransaction(transaction: ByteArray): Result<String> = runCatching {
    val params = listOf(Base64.getEncoder().encodeToString(transaction), mapOf("encoding" to "base64"))
    router.request("sendTransaction", params).asString
}

/** Account info with base64 data. */
suspend fun Api.getAccountInfo(account: PublicKey): Result<AccountInfo> = runCatching {
    gson.fromJson(router.request("getAccountInfo", listOf(account.toBase58(), mapOf("encoding" to "base64"))), AccountInfo::class.java)
}
