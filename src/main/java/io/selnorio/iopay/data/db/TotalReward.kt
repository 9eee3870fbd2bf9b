/*
 * Holds an APY figure and three reward deltas as BigDecimal values. Each text method turns one
 * value into a string, passes it through a helper, then calls truncateDecimals with 2.
 */
package io.selnorio.iopay.data.db

import app.util.TokenBalanceUtils
import app.utils.ToastUtils2
import java.math.BigDecimal

data class TotalReward(
    val apy: BigDecimal,
    val hermesRewardDelta: BigDecimal,
    val burnDropRewardDelta: BigDecimal,
    val totalRewardDelta: BigDecimal
){

    /**
     * The APY goes through ToastUtils2.trimNumber before truncation, where the three reward texts
     * use formatAmount.
     */
    fun apyText() : String {
        return TokenBalanceUtils.truncateDecimals(ToastUtils2.trimNumber(apy.toString()).toString(), 2)
    }

    fun burnDropRewardText() : String {
        val burnRewards = burnDropRewardDelta.toString()
        return TokenBalanceUtils.truncateDecimals(TokenBalanceUtils.formatAmount(burnRewards), 2)
    }

    fun hermesRewardText() : String {
        val iopRewards = hermesRewardDelta.toString()
        return TokenBalanceUtils.truncateDecimals(TokenBalanceUtils.formatAmount(iopRewards), 2)
    }

    fun totalRewardText() : String {
        val totalRewards = totalRewardDelta.toString()
        return TokenBalanceUtils.truncateDecimals(TokenBalanceUtils.formatAmount(totalRewards), 2)
    }
}
