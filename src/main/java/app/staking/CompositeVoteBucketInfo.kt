package app.staking

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Immutable value holder for staking aggregates: BigInteger amounts, a BigDecimal vote total and
 * an eligible count.
 */
data class CompositeVoteBucketInfo(
    val totalAmount:BigInteger,
    val totalVotes:BigDecimal,
    val eligible:BigInteger,
    val eligibleCount:Int,
    val pendingUnstaked:BigInteger,
    val withDrawAmount:BigInteger
)
