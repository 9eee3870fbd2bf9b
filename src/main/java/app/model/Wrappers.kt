package app.model

import java.math.BigDecimal

// AA wallet recovery state: status 1-5 as AAWalletViewModel sets it, timestamp of the recovery.
class WalletStatusWrapper(val status: Int, val timestamp: Long)

// What the transfer screen shows for the chosen coin or token.
data class TransferInfo(
    val price: BigDecimal,
    val balance: String,
    val availableBalance: String,
    val decimals: Int,
    val symbol: String,
    val logo: String,
    val pubkey: String
)
