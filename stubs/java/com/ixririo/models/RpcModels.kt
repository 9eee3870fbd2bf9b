// Stand-in for SolanaKT's RPC result models: the fields the app reads, decoded with Gson.
package com.ixririo.models

data class SignatureStatus(val slot: Long?, val confirmations: Long?, val err: Any?, val confirmationStatus: String?)

data class TokenAmountInfo(val amount: String?, val decimals: Int?, val uiAmount: Double?, val uiAmountString: String?)

data class AccountInfoValue(val data: List<String>?, val executable: Boolean?, val lamports: Long?, val owner: String?)

data class AccountInfo(val value: AccountInfoValue?)

data class TokenInfo(val mint: String?, val owner: String?, val tokenAmount: TokenAmountInfo?)

data class ParsedInfo(val info: TokenInfo?, val type: String?)

data class ParsedData(val parsed: ParsedInfo?, val program: String?)

data class TokenAccount(val data: ParsedData?, val lamports: Long?, val owner: String?)

data class TokenAccountEntry(val pubkey: String?, val account: TokenAccount?)

data class TokenAccounts(val value: List<TokenAccountEntry>?)
