/*
 * Serializes the order_by variable of DelegateQuery through the adapter imported as SortAdapter,
 * while fromJson exists only to satisfy the Adapter interface and always throws.
 */
package app.staking.graphql

import app.delegate.query.DelegateQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter as SortAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderByInputAdapter : Adapter<DelegateQuery> {

    // Input variables are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegateQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DelegateQuery,
    ) {
        // An absent optional is left out of the variables entirely.
        if (value.orderBy is Optional.Present) {
            writer.name("order_by")
            // present() unwraps the Optional.Present checked above, and nullable() lets a Present
            // holding null be written as JSON null, so order_by is then sent as null rather than
            // omitted.
            SortAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.orderBy)
        }
    }
}
