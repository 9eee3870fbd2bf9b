/*
 * Converts one delegate entry of the delegate query response between JSON and
 * DelegateQuery.DelegateItem. fromJson walks the object's names and hands each one to a scalar
 * adapter, or to CandidateMetaAdapter and VoteStatsAdapter for the nested meta and smart_stake
 * objects. It builds the item once no names remain, and toJson writes the same ten fields back in
 * a fixed order. IopayDelegateListAdapter calls it through obj().list(), so the surrounding
 * beginObject and endObject come from that wrapper.
 */
package app.staking.graphql

import app.delegate.query.DelegateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CandidateAdapter : Adapter<DelegateQuery.DelegateItem> {

    /**
     * Position in this list is the number selectName returns, so each string's index must match
     * its branch in fromJson; for example owner_address sits at 2 and lands in ownerAddress.
     */
    val keys =
        listOf("badge", "dynamic_badges", "owner_address", "candidate", "name", "meta", "rank", "smart_stake", "votes", "productivity")


    /**
     * Every field starts null and stays null when its key is absent, so an object holding only
     * name gives an item whose other nine fields are null; a repeated key keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegateQuery.DelegateItem {
        var badge: Any? = null
        var dynamicBadges: Any? = null
        var ownerAddress: String? = null
        var candidate: String? = null
        var name: String? = null
        var meta: DelegateQuery.DelegateMeta? = null
        var rank: Any? = null
        var smartStake: DelegateQuery.SmartStake? = null
        var votes:String? = null
        var productivity: Any? = null

        // The loop has no exit test of its own: selectName returns -1 when the object has no names
        // left, and the else branch then returns the finished item.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> badge = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> dynamicBadges = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> ownerAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> candidate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nested object may be JSON null, which nullable() turns into a null meta
                // without calling CandidateMetaAdapter.
                5 -> meta =
                    CandidateMetaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> rank = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> smartStake = VoteStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> votes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> productivity = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return DelegateQuery.DelegateItem(
                    badge = badge,
                    dynamicBadges = dynamicBadges,
                    ownerAddress = ownerAddress,
                    candidate = candidate,
                    name = name,
                    meta = meta,
                    rank = rank,
                    smartStake = smartStake,
                    votes = votes,
                    productivity = productivity,
                )
            }
        }
    }

/**
 * Null fields are written as JSON null rather than left out, so every key appears in the output.
 */
override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DelegateQuery.DelegateItem,
) {
    writer.name("badge")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.badge)
    writer.name("dynamic_badges")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dynamicBadges)
    writer.name("owner_address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownerAddress)
    writer.name("candidate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("meta")
    CandidateMetaAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.meta)
    writer.name("rank")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name("smart_stake")
    VoteStatsAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.smartStake)
    writer.name("votes")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.votes)
    writer.name("productivity")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.productivity)
}
}
