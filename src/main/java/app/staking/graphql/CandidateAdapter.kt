package app.staking.graphql

import app.delegate.query.DelegateQuery
import y.Adapter
import y.Adapters
import y.CustomScalarAdapters
import c0.JsonReader
import c0.JsonWriter

object CandidateAdapter : Adapter<DelegateQuery.DelegateItem> {

    /**
     * The when-branch indexes in fromJson follow this order. Inserting or reordering a key shifts
     * every branch after it.
     */
    val keys =
        listOf("badge", "dynamic_badges", "owner_address", "candidate", "name", "meta", "rank", "smart_stake", "votes", "productivity")


    /**
     * Every field here is optional: a key that never appears stays null, and a repeated key keeps
     * its last value. Any result outside 0..9 ends the object and builds the item.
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

        while (true) {
            when (reader.selectName(keys)) {
                0 -> badge = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> dynamicBadges = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> ownerAddress = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> candidate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // meta and smart_stake are nested objects read by their own adapters. A JSON null
                // leaves the field null.
                5 -> meta =
                    Adapters.nullable(Adapters.obj(CandidateMetaAdapter)).fromJson(reader, customScalarAdapters)
                6 -> rank = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> smartStake = Adapters.nullable(Adapters.obj(VoteStatsAdapter)).fromJson(reader, customScalarAdapters)
                8 -> votes = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> productivity = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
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
 * Writes name/value pairs only, with no beginObject/endObject, so the caller must already have an
 * object open. Every key is written, even when its value is null.
 */
override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DelegateQuery.DelegateItem,
) {
    writer.name("badge")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.badge)
    writer.name("dynamic_badges")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dynamicBadges)
    writer.name("owner_address")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownerAddress)
    writer.name("candidate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("meta")
    Adapters.nullable(Adapters.obj(CandidateMetaAdapter))
        .toJson(writer, customScalarAdapters, value.meta)
    writer.name("rank")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name("smart_stake")
    Adapters.nullable(Adapters.obj(VoteStatsAdapter))
        .toJson(writer, customScalarAdapters, value.smartStake)
    writer.name("votes")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.votes)
    writer.name("productivity")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.productivity)
}
}
