/*
 * Converts the smart_stake object nested in a delegate entry between JSON and
 * DelegateQuery.SmartStake, which holds two untyped, nullable values. CandidateAdapter reaches it
 * through obj().nullable(), so a JSON null smart_stake never gets here.
 */
package app.staking.graphql

import app.delegate.query.DelegateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VoteStatsAdapter : Adapter<DelegateQuery.SmartStake> {


    /**
     * These keys are camelCase, unlike the snake_case keys of the enclosing entry, and must match
     * the response exactly: a key such as net_apr would not match and would leave netApr null.
     */
    val keys =
        listOf("liveVotes", "netApr")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegateQuery.SmartStake {
        var liveVotes: Any? = null
        var netApr: Any? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> liveVotes = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> netApr = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return DelegateQuery.SmartStake(
                    liveVotes = liveVotes,
                    netApr = netApr,
                )
            }
        }

    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DelegateQuery.SmartStake,
    ) {
        writer.name("liveVotes")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.liveVotes)
        writer.name("netApr")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.netApr)
    }
}
