/*
 * Writes the three variables of RewardQuery as named fields for a request.
 */
package app.staking.graphql

import app.delegate.query.RewardQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardQueryInputAdapter : Adapter<RewardQuery> {
    // Input variables are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RewardQuery,
    ) {
        // All three are written every time with non-null adapters, so none can be omitted; the
        // dates go through AnyAdapter, which writes whatever value the query holds, such as a
        // string or number, without converting it to a date format.
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("startDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
