/*
 * Reads and writes the top-level data object of the reward query, whose one field RewardRecord
 * carries the list of records. Each record is parsed by RewardRecordAdapter, via obj() for its
 * braces and list() for the array.
 */
package app.staking.graphql

import app.delegate.query.RewardQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardRecordsAdapter : Adapter<RewardQuery.Data> {
    val keys = listOf("RewardRecord")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardQuery.Data {
        var rewardRecords: List<RewardQuery.RewardRecord>? = null

        // The key is matched exactly as RewardRecord; if it never appears, rewardRecords stays
        // null and the !! in the else branch throws NullPointerException.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> rewardRecords = RewardRecordAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> return RewardQuery.Data(rewardRecords = rewardRecords!!)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RewardQuery.Data,
    ) {
        writer.name("RewardRecord")
        RewardRecordAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.rewardRecords
        )
    }
}
