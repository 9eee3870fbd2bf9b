/*
 * Loads a wallet's stake buckets for the stake screen in two passes. The database cache is posted
 * first. The list is then fetched from a contract, completed with block timestamps, written back
 * to the cache and posted again. Both passes go through postSummary, which fills each bucket's
 * lastTimeDiff and posts totals to stakeSummary before the sorted list goes to stakeBuckets. The
 * compound bucket is the one whose index string equals the value read by fetchCompoundIndex, which
 * also stores that value in the wallet cache row so the cached pass can flag it. Observers may see
 * stakeBuckets, stakeSummary and compoundIndex change twice per load.
 */
package io.selnorio.iopay.stake

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.StakeBucketEntry
import app.push.TransferEntryMapRepo
import app.staking.BucketParser
import app.staking.CompositeVoteBucketInfo
import app.staking.ContractAddresses
import app.utils.asBigDecimal
import wallet.web3.Web3Delegate
import java.math.BigDecimal
import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint32
import app.util.GlobalState

class MyStakeViewModel(application: Application) : BaseLaunchVM(application) {
    val stakeBuckets = MutableLiveData<List<StakeBucketEntry>>()
    val stakeSummary = MutableLiveData<CompositeVoteBucketInfo>()
    val compoundIndex = MutableLiveData<BigInteger>()

    /**
     * Calls the staking contract's bucket function for the current wallet, and a null result
     * leaves 0. The value is saved as compound_index on the wallet cache row only when that row
     * exists, and it is returned either way.
     */
    fun fetchCompoundIndex(): BigInteger {
        val user = UserStore
        val vote = ContractAddresses.getStakingAddress()
        val method = Function(
            "bucket",
            listOf(Address(user.walletAddress)),
            listOf<TypeReference<*>>(Uint256TypeReference())
        )
        var index = 0
        (Web3Delegate.callFunctionForResult(
            vote,
            method,
            Uint256::class.java
        ) as Uint256?)?.value?.let {
            // BigInteger.toInt keeps only the low 32 bits, so a contract value above the Int range
            // wraps.
            index = it.toInt()
        }
        val db = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
        val entry = db.queryWalletCache(user.walletAddress, user.chainId)
        val value = BigInteger.valueOf(index.toLong())
        entry?.apply {
            compound_index = value.toString()
            AppDatabase.getInstance(Utils.getApp()).walletCacheDao().insertOrUpdate(this)
        }
        return value
    }

    fun loadStakeList(address: String) {
        this.addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp()).stakeBucketDao()
            val user = UserStore
            val cacheList = db.queryAll(user.chainId, user.walletAddress)
            // Cached rows are posted at once so the screen has data while the network calls below
            // run. With no cache, this step is skipped.
            if (!cacheList.isNullOrEmpty()) {
                val compoundEntryCache = AppDatabase.getInstance(Utils.getApp())
                    .walletCacheDao()
                    .queryWalletCache(user.walletAddress, user.chainId)
                // Only the first cached entry whose index string equals the stored compound_index
                // is flagged. With no wallet cache row, the comparison is against null.
                cacheList.find {
                    it.index == compoundEntryCache?.compound_index
                }?.compoundBucket = true

                postSummary(cacheList)
                stakeBuckets.postValue(cacheList.sortedWith(CreateTimeComparator()).reversed())
                // A missing or non-numeric stored index posts zero.
                val compoundBucket = compoundEntryCache?.compound_index?.toBigIntegerOrNull() ?: BigInteger.ZERO

                compoundIndex.postValue(compoundBucket)
            }
            val compoundIndex = fetchCompoundIndex()
            val vote = "0x04C22AfaE6a03438b8FED74cb1Cf441168DF3F12"
            // The call is encoded with the given address and the Uint32 arguments 0 and 1000. No
            // output types are declared because the raw result string goes to BucketParser.
            val dataParam = FunctionEncoder.encode(
                Function(
                    "compositeBucketsByVoterV3",
                    listOf(
                        Address(address),
                        Uint32(0L),
                        Uint32(1000L)
                    ),
                    emptyList()
                )
            )
            val buckets =
                Web3Delegate.fetchContractString(vote, dataParam)
            // A null response ends the launch, and the cached values already posted stay in place.
            buckets ?: return@addLaunch
            val bucketList = BucketParser.parseBuckets(buckets)
            // Each time field the contract left at 0 gets the timestamp of its block when that
            // block height is non-zero. This costs one getBlockTimestamp call per field, up to
            // three per bucket.
            for (bucket in bucketList) {
                if (bucket.unStakeStartTime.toLong() == 0L && bucket.unStakeStartBlockHeight.asBigDecimal()
                        .compareTo(BigDecimal.ZERO) != 0
                ) {
                    val blockNumber = bucket.unStakeStartBlockHeight.toBigIntegerOrNull() ?: BigInteger.ZERO
                    val timestamp = Web3Delegate.getBlockTimestamp(blockNumber)
                    bucket.unStakeStartTime = timestamp.toString()
                }
                if (bucket.createTime.toLong() == 0L && bucket.createBlockHeight.asBigDecimal()
                        .compareTo(BigDecimal.ZERO) != 0
                ) {
                    val blockNumber = bucket.createBlockHeight.toBigIntegerOrNull() ?: BigInteger.ZERO
                    val timestamp = Web3Delegate.getBlockTimestamp(blockNumber)
                    bucket.createTime = timestamp.toString()
                }
                if (bucket.stakeStartTime.toLong() == 0L && bucket.stakeStartBlockHeight.asBigDecimal()
                        .compareTo(BigDecimal.ZERO) != 0
                ) {
                    val blockNumber = bucket.stakeStartBlockHeight.toBigIntegerOrNull() ?: BigInteger.ZERO
                    val timestamp = Web3Delegate.getBlockTimestamp(blockNumber)
                    bucket.stakeStartTime = timestamp.toString()
                }

                // The division truncates to whole days: 69120 blocks gives 2, while 34559 gives 0.
                if (bucket.stakedDuration == 0 && bucket.stakedDurationBlockNumber.asBigDecimal()
                        .compareTo(BigDecimal.ZERO) != 0
                ) {
                    val stakedDuration = bucket.stakedDurationBlockNumber.toBigIntegerOrNull() ?: BigInteger.ZERO

                    // blocks per day
                    bucket.stakedDuration =
                        stakedDuration.divide(BigInteger.valueOf(34560)).toInt()
                }
                // This is a string comparison, so the parsed index must be in the same decimal
                // form BigInteger.toString produces, e.g. "5".
                bucket.compoundBucket = (bucket.index == compoundIndex.toString())
            }
            val entryDao = AppDatabase.getInstance(Utils.getApp()).stakeBucketDao()
            // Deleting before inserting drops cached buckets that the contract no longer returns
            // for this chain and wallet.
            entryDao.deleteAll(user.chainId, user.walletAddress)
            AppDatabase.getInstance(Utils.getApp()).stakeBucketDao().insertOrReplace(*bucketList.toTypedArray())
            // This must run before the list is posted, because postSummary writes each entry's
            // lastTimeDiff.
            postSummary(bucketList)
            // reversed turns the ascending createTime order into largest createTime first.
            stakeBuckets.postValue(bucketList.sortedWith(CreateTimeSortComparator()).reversed())
            // The local compoundIndex shadows this LiveData, so the qualified receiver is needed
            // here.
            this@MyStakeViewModel.compoundIndex.postValue(compoundIndex)
            if (GlobalState.accountList.isNullOrEmpty()) messageHelper.getStakeName("")
        }
    }

    /**
     * Sorts each bucket into one state total and posts a single CompositeVoteBucketInfo. Along the
     * way it writes lastTimeDiff, the remaining stake time in seconds, into every entry.
     */
    private fun postSummary(bucketList: List<StakeBucketEntry>) {
        var staked = BigInteger.ZERO
        var vote = BigDecimal.ZERO
        var count = BigInteger.ZERO
        var unstaking = BigInteger.ZERO
        var withDraw = BigInteger.ZERO
        var counter = 0

        for (bucket in bucketList) {
            if (bucket.stakeStartBlockHeight.asBigDecimal()
                    .compareTo(BigDecimal.ZERO) != 0 && bucket.stakedDurationBlockNumber.asBigDecimal()
                    .compareTo(BigDecimal.ZERO) != 0
            ) {
                // The current block is requested once for each bucket that has both block heights.
                val currentBlock = Web3Delegate.getBlockNumber()
                // Remaining blocks are cut to whole days before scaling to seconds. For example,
                // start 1000 plus duration 69120 minus current block 35560 leaves 34560 blocks,
                // which is 1 day or 86400 seconds. Less than a day left gives 0, and an end
                // already passed gives a negative value.
                val timeDiff =
                    ((bucket.stakeStartBlockHeight.asBigDecimal().toBigInteger()) + (bucket.stakedDurationBlockNumber.asBigDecimal()
                        .toBigInteger()) - (currentBlock)).divide(
                        BigInteger.valueOf(34560)
                    )
                bucket.lastTimeDiff = timeDiff.times(BigInteger.valueOf(24)).times(BigInteger.valueOf(3600)).toLong()
            } else {
                // Without block heights, the remaining time counts from stakeStartTime in seconds.
                // A 7-day stake started 100000 s ago leaves 604800 - 100000 = 504800. A
                // non-numeric stakeStartTime makes toLong throw.
                bucket.lastTimeDiff =
                    (bucket.stakedDuration * (24 * 3600)) - (System.currentTimeMillis() / 1000 - bucket.stakeStartTime.toLong())
            }
            // Auto-staked buckets of at least 91 days are summed into count and tallied in
            // counter, independently of the state split below.
            if (bucket.autoStake && bucket.stakedDuration >= 91) {
                val stakedAmount: BigInteger = bucket.stakedAmount.toBigIntegerOrNull() ?: BigInteger.ZERO
                count = count.add(stakedAmount)
                counter++
            }
            // State 1 goes to unstaking, state 2 to withDraw, and any other state to staked and
            // vote. A non-numeric stakedAmount adds zero.
            if (bucket.stakeState() == 1) {
                val autoStakeWeight: BigInteger = bucket.stakedAmount.toBigIntegerOrNull() ?: BigInteger.ZERO
                unstaking = unstaking.add(autoStakeWeight)
            } else if (bucket.stakeState() == 2) {
                val stakedAmount = bucket.stakedAmount.toBigIntegerOrNull() ?: BigInteger.ZERO
                withDraw = withDraw.add(stakedAmount)
            } else {
                val stakedAmount = bucket.stakedAmount.toBigIntegerOrNull() ?: BigInteger.ZERO
                staked = staked.add(stakedAmount)
                vote = vote.add(ContractAddresses.calculateVotes(stakedAmount, bucket.stakedDuration, bucket.autoStake))
            }
        }
        // The constructor arguments are positional, so this order must match
        // CompositeVoteBucketInfo.
        stakeSummary.postValue(
            CompositeVoteBucketInfo(staked, vote, count, counter, unstaking, withDraw)
        )
    }

    /**
     * Created on first use, which happens only when GlobalState.accountList is null or empty after
     * a successful fetch.
     */
    private val messageHelper by lazy {
        TransferEntryMapRepo()
    }


}
