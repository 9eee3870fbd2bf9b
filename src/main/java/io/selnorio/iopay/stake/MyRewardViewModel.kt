/*
 * Loads a wallet's staking rewards for the last 30 days and publishes them as three LiveData
 * values for the reward screen. getRewardRecord first replays the rows stored in the local
 * database for the current chain and wallet. It then runs a GraphQL query through Apollo, replaces
 * the stored rows with the response and recomputes. computeRewards turns a record list into a
 * 30-slot daily series, today's entry and summed totals, so observers can receive two rounds of
 * values from one load.
 */
package io.selnorio.iopay.stake

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.delegate.query.RewardQuery
import app.util.DateUtils
import app.utils.toDecimal
import com.blankj.utilcode.util.Utils
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.StakeRewardEntry
import io.selnorio.iopay.data.db.TotalReward
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import java.math.BigDecimal
import java.math.RoundingMode

class MyRewardViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Once computed, this always holds 30 entries ordered from 29 days ago to today, with
     * zero-filled entries for days that have no record.
     */
    val dailyRewards = MutableLiveData<List<StakeRewardEntry>>()
    val latestReward = MutableLiveData<StakeRewardEntry?>()
    val totalReward = MutableLiveData<TotalReward>()

    /**
     * Built on first use; it sends its requests through the OkHttp client from OkHttpProvider.
     */
    private val client: ApolloClient by lazy {
        ApolloClient.Builder()
            .serverUrl("https://rewards.example/v1/graphql")
            .run { okHttpClient(OkHttpProvider.getClient()) }.build()
    }

    fun getRewardRecord(address: String) {
        addLaunch {
            // Stored rows are filtered by the current chain id and wallet address; a null or empty
            // result skips this step and leaves the LiveData unchanged.
            AppDatabase.getInstance(Utils.getApp()).stakeRewardDao().queryAll()?.filter { e ->
                e.chainId == UserStore.getChainId() && e.walletAddress == UserStore.getWalletAddress()
            }?.let {
                if (it.isNotEmpty()) {
                    computeRewards(it)
                }
            }

            // The window is 30 days in milliseconds. 30 * 24 * 3600 is 2,592,000 as an Int, and
            // the 1000L makes the product the Long 2,592,000,000, which is beyond Int's maximum.
            val start = System.currentTimeMillis() -
                    30 * 24 * 3600 * 1000L
            val end = System.currentTimeMillis()
            val response =
                client.query(
                    RewardQuery(
                        address = address,
                        startDate = DateUtils.formatIsoDate(start),
                        endDate = DateUtils.formatIsoDate(end),
                    )
                ).execute()
            // If the response carries no data, the stored rows and the LiveData stay as they were.
            response.data?.rewardRecords?.let { apiRecords ->
                apiRecords
                    .map {
                        // Numeric API fields are kept as strings, and the date string is parsed
                        // into a timestamp.
                        StakeRewardEntry(
                            apy = it.apy.toString(),
                            burnDropRewardDelta = it.burndropRewardDelta
                                .toString(),
                            hermesRewardDelta = it.hermesRewardDelta.toString(),
                            totalRewardDelta = it.totalRewardDelta.toString(),
                            date = DateUtils.parseTimestamp(it.date.toString()),
                            chainId = UserStore.getChainId(),
                            walletAddress = UserStore.getWalletAddress()
                        )
                    }
                    .map {
                        StakeRewardEntry(
                            it.apy,
                            it.burnDropRewardDelta,
                            it.hermesRewardDelta,
                            it.totalRewardDelta,
                            it.date,
                            UserStore.getChainId(), UserStore.getWalletAddress()
                        )
                    }.let {
                        // Clears the stored rows before inserting the fresh ones, then recomputes
                        // from the in-memory list instead of reading the database back.
                        AppDatabase.getInstance(Utils.getApp()).stakeRewardDao().deleteAll()
                        AppDatabase.getInstance(Utils.getApp()).stakeRewardDao().insertOrReplace(*it.toTypedArray())
                        computeRewards(it)
                    }
            }
        }
    }

    private fun computeRewards(apiRecords: List<StakeRewardEntry>) {
        val fullList = ArrayList<StakeRewardEntry>()
        for (i in 0 until 30) {
            // Slot i lies (29 - i) days before now: i = 0 is 29 days ago and i = 29 is now, which
            // keeps the list oldest first.
            val date = System.currentTimeMillis() - (29 - i) * 24 * 3600 * 1000L

            val formattedDate = DateUtils.formatIsoDate(date)
            // Records are matched by formatted ISO date, so the time of day is ignored; when two
            // records share a date, only the first is used.
            val found = apiRecords.find {
                DateUtils.formatIsoDate(it.date) == formattedDate
            }
            if (found == null) {
                fullList.add(
                    StakeRewardEntry("0", "0.0", "0.0", "0.0", date, UserStore.getChainId(), UserStore.getWalletAddress())
                )
            } else {
                fullList.add(found)
            }
        }
        dailyRewards.postValue(fullList)

        // Today is the last slot built above, so todayRecord is normally found, possibly as a
        // zero-filled entry.
        val today = DateUtils.formatIsoDate(System.currentTimeMillis())
        val todayRecord = fullList.find { DateUtils.formatIsoDate(it.date) == today }
        latestReward.postValue(todayRecord)

        var totalHermes = BigDecimal.ZERO
        var totalBurnDrop = BigDecimal.ZERO
        var totalReward = BigDecimal.ZERO
        var apySum = BigDecimal.ZERO

        // The totals and the APY sum cover only the given records, not the zero padding, so days
        // without a record do not lower the average.
        apiRecords.forEach {
            totalHermes = totalHermes.add(it.hermesRewardDelta.toDecimal())
            totalBurnDrop = totalBurnDrop.add(it.burnDropRewardDelta.toDecimal())
            totalReward = totalReward.add(it.totalRewardDelta.toDecimal())
            apySum = apySum.add(it.apy.toDecimal())
        }

        // an empty record list has no average
        val avgApy = if (apiRecords.isEmpty()) BigDecimal.ZERO else apySum.divide(
            BigDecimal(apiRecords.size), 2, RoundingMode.HALF_UP
        ).multiply(BigDecimal(100))

        // Example: APY values 0.05 and 0.07 sum to 0.12, which divided by 2 at two decimals with
        // HALF_UP gives 0.06, and multiplied by 100 gives 6.00.
        this.totalReward.postValue(
            TotalReward(
                apy = avgApy,
                hermesRewardDelta = totalHermes,
                burnDropRewardDelta = totalBurnDrop,
                totalRewardDelta = totalReward
            )
        )
    }
}
