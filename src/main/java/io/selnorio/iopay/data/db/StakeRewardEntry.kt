/*
 * Room entity for one stake-reward record: APY and the burn-drop, Hermes and total reward deltas,
 * all kept as strings. The row is keyed by date alone, so chain and wallet are ordinary columns.
 * Each helper turns one stored string into display text cut to two decimals.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.TokenBalanceUtils
import app.utils.ToastUtils2

// Stake reward deltas and APY recorded for a wallet on a chain
@Entity(tableName = "StakeRewardEntry")
data class StakeRewardEntry(
    val apy: String,

    @ColumnInfo(name = "burndrop_reward_delta")
    val burnDropRewardDelta: String,

    @ColumnInfo(name = "hermes_reward_delta")
    val hermesRewardDelta: String,

    @ColumnInfo(name = "total_reward_delta")
    val totalRewardDelta: String,

    @PrimaryKey
    val date: Long,
    @ColumnInfo(name = "chain_id")
    val chainId: Int,
    @ColumnInfo(name = "wallet_address")
    val walletAddress: String,

) {

    /**
     * The APY is parsed to a number and its string form then cut to two decimals; the three reward
     * helpers instead go through formatAmount before the same cut.
     */
    fun apyText(): String {
        return TokenBalanceUtils.truncateDecimals(ToastUtils2.parseDecimal(apy).toString(), 2)
    }

    fun burnDropRewardText(): String {
        return TokenBalanceUtils.truncateDecimals(TokenBalanceUtils.formatAmount(burnDropRewardDelta), 2)
    }

    fun hermesRewardText(): String {
        return TokenBalanceUtils.truncateDecimals(TokenBalanceUtils.formatAmount(hermesRewardDelta), 2)
    }

    fun totalRewardText() : String {
        return TokenBalanceUtils.truncateDecimals(TokenBalanceUtils.formatAmount(totalRewardDelta), 2)
    }
}
