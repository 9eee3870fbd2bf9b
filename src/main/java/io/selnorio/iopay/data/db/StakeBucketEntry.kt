/*
 * Room entity for one staking bucket per row, keyed by id, with amounts, times and block heights
 * kept as strings. Its methods derive values from those strings and the current clock: the vote
 * weight, which staking contract holds the bucket, and its lifecycle state. Type and state are
 * then mapped to display labels. stakeStateText also reads lastTimeDiff, a field Room does not
 * store, which callers must set before asking for text.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.staking.ContractAddresses
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import app.math.BigIntegerParser
import java.math.BigDecimal
import java.math.BigInteger

@Entity(
    tableName = "StakeBucketEntry"
)
data class StakeBucketEntry(
    @PrimaryKey val id: Long,

    @ColumnInfo(name = "chain_id")
    val chainId: Int,

    @ColumnInfo(name = "wallet_address")
    val walletAddress: String,

    @ColumnInfo(name = "stake_index")
    val index: String,

    @ColumnInfo(name = "candidate_address")
    val candidateAddress: String,

    @ColumnInfo(name = "staked_amount")
    var stakedAmount: String,

    @ColumnInfo(name = "staked_duration")
    var stakedDuration: Int,

    @ColumnInfo(name = "create_time")
    var createTime: String,

    @ColumnInfo(name = "stake_start_time")
    var stakeStartTime: String,

    @ColumnInfo(name = "un_stake_start_time")
    var unStakeStartTime: String,

    @ColumnInfo(name = "auto_stake")
    val autoStake: Boolean,

    val owner: String,

    @ColumnInfo(name = "contract_address")
    val contractAddress: String,

    @ColumnInfo(name = "staked_duration_block_number")
    val stakedDurationBlockNumber: String,

    @ColumnInfo(name = "create_block_height")
    val createBlockHeight: String,

    @ColumnInfo(name = "stake_start_block_height")
    val stakeStartBlockHeight: String,

    @ColumnInfo(name = "un_stake_start_block_height")
    val unStakeStartBlockHeight: String,

    @ColumnInfo(name = "endorsement_expire_block_height")
    val endorsementExpireBlockHeight: String,
) {
    /**
     * Not stored by Room; seconds left before the bucket may be unstaked, set by callers and read
     * only by stakeStateText. Left at 0 it shows as ready to unstake.
     */
    @Ignore
    var lastTimeDiff = 0L

    @Ignore
    var compoundBucket: Boolean = false

    val bucketVotes: BigDecimal
        get() {
            // Recomputed on every read; an amount that BigIntegerParser cannot parse (null) is
            // treated as zero.
            val amount: BigInteger = BigIntegerParser.parse(stakedAmount) ?: BigInteger.ZERO
            return ContractAddresses.calculateVotes(amount, stakedDuration, autoStake)
        }

    fun stakeContractType(): Int {
        // The stored address is lowercased before comparing, so a match needs the getters to
        // return lowercase strings. Any unmatched address, empty included, counts as native
        // staking.
        return when (contractAddress.lowercase()) {
            ContractAddresses.getProxyAddress() -> STAKE_TYPE_IIP13_V3
            ContractAddresses.getRewardAddress() -> STAKE_TYPE_IIP13_V2
            ContractAddresses.getVotingAddress() -> STAKE_TYPE_IIP13
            else -> STAKE_TYPE_NATIVE
        }
    }

    /**
     * Native buckets get an empty label.
     */
    fun stakeContractTypeText(): String {
        return when (stakeContractType()) {
            STAKE_TYPE_IIP13 -> "NFT"
            STAKE_TYPE_IIP13_V2 -> "NFT V2"
            STAKE_TYPE_IIP13_V3 -> "NFT V3"
            else -> ""
        }
    }

    fun stakeState(): Int {
        // Whole seconds, the same unit the stored unstake time is compared in.
        val currentTime = System.currentTimeMillis() / 1000

        // withdrawable three days (in seconds) after unstaking started
        val waitTime = unStakeStartTime.toLong() + 259200

        // Zero means unstaking never began. Example: a start of 1000 gives waitTime 260200; at
        // time 260200 the bucket is still unstaking because the test is strict, and at 260201 it
        // is withdrawable. A non-numeric string throws NumberFormatException.
        return if (unStakeStartTime.toLong() != 0L) {
            if (waitTime < currentTime) STATE_WITHDRAW else STATE_UN_STAKING
        } else {
            STATE_STAKING
        }
    }

    fun stakeStateText(): String {
        return when (stakeState()) {
            STATE_STAKING -> {
                // Auto-staked buckets show their locked duration instead of a countdown, since
                // lastTimeDiff is not consulted here.
                if (autoStake) {
                    Utils.getApp().getString(
                        R.string.stake_status_locked_duration,
                        stakedDuration.toString()
                    )
                } else {
                    if (lastTimeDiff <= 0) {
                        Utils.getApp().getString(R.string.ready_to_unstake)
                    } else if (lastTimeDiff < 3600) {
                        Utils.getApp().getString(R.string.within_an_hour)
                    } else if (lastTimeDiff < 86400) {
                        // Integer division, so 7200 seconds shows as 2 hours and 5400 as 1.
                        Utils.getApp().getString(
                            R.string.hour_left_string,
                            (lastTimeDiff / 3600).toString()
                        )
                    } else {
                        // Whole days rounded down, so 90000 seconds shows as 1 day.
                        Utils.getApp().getString(
                            R.string.days_left_string,
                            (lastTimeDiff / 3600 / 24).toString()
                        )
                    }
                }
            }

            STATE_UN_STAKING -> {
                Utils.getApp().getString(R.string.pending_unstake_amount)
            }

            STATE_WITHDRAW -> {
                Utils.getApp().getString(R.string.ready_to_withdraw_amount)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Same states as stakeStateText, but staking always shows one ongoing label, whatever
     * autoStake or lastTimeDiff hold.
     */
    fun stakeStateTextSimple(): String {
        return when (stakeState()) {
            STATE_STAKING -> {
                Utils.getApp().getString(R.string.stake_status_ongoing)
            }

            STATE_UN_STAKING -> {
                Utils.getApp().getString(R.string.pending_unstake_amount)
            }

            STATE_WITHDRAW -> {
                Utils.getApp().getString(R.string.ready_to_withdraw_amount)
            }

            else -> {
                ""
            }
        }
    }

}
