package app.token

import java.math.BigDecimal

/**
 * The token a transfer sends: balance and availableBalance are raw amounts in the token's
 * smallest unit; pubkey is the holder's token account (Solana).
 */
data class TokenInfo(
    val name: String,
    val symbol: String,
    val logo: String,
    val decimals: Int,
    val balance: String,
    val availableBalance: String,
    val price: BigDecimal,
    val pubkey: String = "",
)
