/*
 * Converts one reward record of the reward query between JSON and RewardQuery.RewardRecord.
 * RewardRecordsAdapter calls it through obj().list(), once per array element. All five fields are
 * kept as untyped values. date is the only required one, read and written with the non-null
 * AnyAdapter, while apy and the three reward deltas may be null.
 */
package app.staking.graphql

import app.delegate.query.RewardQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardRecordAdapter : Adapter<RewardQuery.RewardRecord> {

    /**
     * Index in this list selects the when branch in fromJson, so date must stay at 4 to reach the
     * date local.
     */
    val keys =
        listOf("apy", "burndrop_reward_delta", "hermes_reward_delta", "total_reward_delta", "date")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardQuery.RewardRecord {
        var apy: Any? = null
        var burndropRewardDelta: Any? = null
        var hermesRewardDelta: Any? = null
        var totalRewardDelta: Any? = null
        var date: Any? = null

        // When the object runs out of names the else branch builds the record; a record without a
        // date key makes the !! throw NullPointerException, while missing apy or delta keys just
        // leave those fields null.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> apy = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> burndropRewardDelta = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> hermesRewardDelta = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalRewardDelta = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return RewardQuery.RewardRecord(
                    apy = apy,
                    burndropRewardDelta = burndropRewardDelta,
                    hermesRewardDelta = hermesRewardDelta,
                    totalRewardDelta = totalRewardDelta,
                    date = date!!,
                )
            }
        }

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RewardQuery.RewardRecord,
    ) {
        writer.name("apy")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.apy)
        writer.name("burndrop_reward_delta")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.burndropRewardDelta)
        writer.name("hermes_reward_delta")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.hermesRewardDelta)
        writer.name("total_reward_delta")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.totalRewardDelta)
        writer.name("date")
        AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
