package app.staking.graphql

import app.delegate.query.RewardQuery
import y.Adapter
import y.Adapters
import y.CustomScalarAdapters
import c0.JsonReader
import c0.JsonWriter

object RewardQueryInputAdapter : Adapter<RewardQuery> {
    // Input variables are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * All three variables are always written, with no Optional check. address is a non-null
     * string, and the two dates are untyped values passed through as given.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RewardQuery,
    ) {
        writer.name("address")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("startDate")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
