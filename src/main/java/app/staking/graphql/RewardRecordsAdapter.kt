package app.staking.graphql

import app.delegate.query.RewardQuery
import y.Adapter
import y.Adapters
import y.CustomScalarAdapters
import c0.JsonReader
import c0.JsonWriter

object RewardRecordsAdapter : Adapter<RewardQuery.Data> {
    /**
     * The key is capitalised, unlike the snake_case field keys inside each record.
     */
    val keys = listOf("RewardRecord")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardQuery.Data {
        var rewardRecords: List<RewardQuery.RewardRecord>? = null

        // A repeated key overwrites the earlier list. Any result other than 0 ends the object, and
        // a missing "RewardRecord" then throws on the !! below.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> rewardRecords = Adapters.list(Adapters.obj(RewardRecordAdapter)).fromJson(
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
        Adapters.list<RewardQuery.RewardRecord>(Adapters.obj(RewardRecordAdapter)).toJson(
            writer,
            customScalarAdapters,
            value.rewardRecords
        )
    }
}
